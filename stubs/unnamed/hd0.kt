// The code's name for kotlin's CoroutineContext as a holder is built on it.
package unnamed

typealias hd0 = kotlin.coroutines.CoroutineContext
