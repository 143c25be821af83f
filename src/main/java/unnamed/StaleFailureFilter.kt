/*
 * Tells, for one failure entry, whether its age at the fixed time now has reached the holder's
 * failureTtl.
 */
package unnamed

/** True for a failure entry (key to the time it was recorded) older than the holder's retry delay. */
class StaleFailureFilter(@JvmField val now: Long, @JvmField val holder: LayoutNodeHolder) :
    (MutableMap.MutableEntry<String, Any?>) -> Boolean {

    /**
     * The bound is inclusive: recorded at 4000, with now at 10000 and a failureTtl of 6000, counts
     * as stale. A value that is not a Long fails the cast.
     */
    override fun invoke(entry: MutableMap.MutableEntry<String, Any?>): Boolean =
        now - (entry.value as Long) >= holder.failureTtl
}
