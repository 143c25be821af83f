package unnamed

/** Invented name for kotlin's IntProgression first..last step step. */
class IntSpan(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int) : Iterable<Int> {
    /**
     * Iterates first..last as given: last is not normalised and step 0 is not rejected, unlike
     * kotlin's IntProgression.
     */
    override fun iterator(): IntIterator = IntSpanIterator(first, last, step)
}
