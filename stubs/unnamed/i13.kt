// Stand-in: the value a background read produced (f).
package unnamed

class i13(@JvmField val f: Any?) {
    companion object {
        /** Result.exceptionOrNull over a body's outcome: the h13's exception, else null. */
        @JvmStatic
        fun a(result: Any?): Throwable? = (result as? h13)?.exception
    }
}
