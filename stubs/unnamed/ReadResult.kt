// Stand-in: the value a background read produced (value).
package unnamed

class ReadResult(@JvmField val value: Any?) {
    companion object {
        /** Result.exceptionOrNull over a body's outcome: the ResultFailure's exception, else null. */
        @JvmStatic
        fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
    }
}
