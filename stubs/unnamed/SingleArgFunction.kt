package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stand-in: what makes kind 14's value for a scope (l). */
fun interface SingleArgFunction {
    fun l(scope: CoroutineScope): Any?
}
