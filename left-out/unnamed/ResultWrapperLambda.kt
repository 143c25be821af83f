package unnamed

/**
 * Suspend block over a boolean flag. [variant] selects which of the two bodies runs.
 */
class ResultWrapperLambda(
    private val result: ResultSource,
    private val controlMode: Int,
    private val variant: Byte
) : suspend (Boolean) -> Any {

    /**
     * Variant 0 turns a load failure into a LoadError instead of rethrowing it, so this variant
     * always returns a FlaggedResult.
     */
    override suspend fun invoke(flag: Boolean): Any {
        when (variant.toInt()) {
            0 -> {
                val loaded: LoadResult = try {
                    result.load(flag) as LoadResult
                } catch (e: Throwable) {
                    // On failure the count comes from the counter only when the flag is set.
                    var count = controlMode
                    if (flag) {
                        count = result.counter().count()
                    }
                    LoadError(e, count)
                }
                return FlaggedResult(loaded, flag)
            }
            else -> {
                val value = (result.store.value as RecordStore).read(ReadBlock(3, null))
                var count = controlMode
                if (flag) {
                    count = result.counter().count()
                }
                // A null value hashes to 0. The count stays at controlMode unless the flag is set.
                return HashedResult(value?.hashCode() ?: 0, count, value)
            }
        }
    }
}
