/*
 * Runs an EntryAction for the given task on each of the first size entries, in index order.
 */
package unnamed

class ActionQueue {
    val queue = EntryVector(arrayOfNulls<Entry>(16))

    suspend fun drainQueue(task: SwitchTask) {
        val size = queue.size
        val items = queue.items

        for (i in 0 until size) {
            val entry = items[i] as Entry
            MathUtil.runWith(entry, EntryAction(task, 7))
        }
    }
}
