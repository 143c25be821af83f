package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stand-in: what makes kind 14's value for a scope (invoke). */
fun interface SingleArgFunction {
    fun invoke(scope: CoroutineScope): Any?
}
