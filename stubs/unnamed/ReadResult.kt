// Stand-in: the value a background read produced (f).
package unnamed

class ReadResult(@JvmField val f: Any?) {
    companion object {
        /** Result.exceptionOrNull over a body's outcome: the CaughtFailure's exception, else null. */
        @JvmStatic
        fun a(result: Any?): Throwable? = (result as? CaughtFailure)?.exception
    }
}
