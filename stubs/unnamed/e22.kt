// Stand-in: a blocking read run off the main thread (a reads the value).
package unnamed

fun interface e22 {
    fun a(): Any?
}
