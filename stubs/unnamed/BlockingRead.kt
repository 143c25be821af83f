// Stand-in: a blocking read run off the main thread (read reads the value).
package unnamed

fun interface BlockingRead {
    fun read(): Any?
}
