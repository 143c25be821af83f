package unnamed

class DragGestureLambda(
    private val event: yy2,
    private val timeout: Long
) {

    suspend fun dp3.dragStart(): ai0 {
        val change = wj0.c(this, timeout, ne0(event, 23.toByte())) as PointerInputChange?
        // The masked pattern 0x7FC000007FC00000 marks an unspecified position
        return if (change != null && (event.f and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            ai0.Drag
        } else {
            // No drag: Up (consuming the change) if the first change went up, else Cancel
            val first = CollectionCalls.first(this.j.y.a) as PointerInputChange
            if (tv0.k(first)) {
                first.a()
                ai0.Up
            } else {
                ai0.Cancel
            }
        }
    }

    suspend fun dp3.awaitUntil(firstUp: PointerInputChange): PointerInputChange {
        k()
        // Only a down at least 40 ms after the first up counts
        val minUptime = firstUp.b + 40L
        var change: PointerInputChange
        // Earlier changes are read and dropped; the first one at or after minUptime is returned.
        do {
            change = rq3.b(this)
        } while (change.b < minUptime)
        return change
    }
}
