package unnamed

/** Reads byte ranges of a remote file for ModuleCache, through the app's range fetcher. */
class RangeReader(@JvmField val fetcher: RangeFetcher) {

    /** Bytes [start]..[end] (inclusive) of [url]; null when the fetcher refuses the range or the request fails. */
    suspend fun read(url: String, start: Long, end: Long): ByteArray? = fetcher(url, start, end)
}
