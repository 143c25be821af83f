package unnamed

class StoreWarmupTask(val closeable: MotionState, private val variant: Byte) {
    suspend fun run() {
        // Variant 3 and any unlisted value both halt progress. Only variant 1 changes more than
        // one field.
        when (variant) {
            0.toByte() -> closeable.progress.moveTo(1.0f)
            1.toByte() -> {
                closeable.offset.moveTo(PackedIntOffset(0L))
                // Reset the offset and clear the active flag once the move has finished
                closeable.setOffset(0L)
                closeable.active.setValue(false)
            }
            2.toByte() -> closeable.offset.halt()
            3.toByte() -> closeable.progress.halt()
            else -> closeable.progress.halt()
        }
    }
}
