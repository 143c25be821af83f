/*
 * Reads metadata from APK archives, whether fetched over HTTP ranges or downloaded whole, and
 * caches the results on disk. resolve first checks the on-disk LRU map, then the record of recent
 * failures, and only then inspects the archive. inspectRemote locates the zip central directory
 * from the archive tail and falls back to inspectWhole when that path cannot proceed. Both paths
 * end in inspectEntries, which reads the manifest, module.prop and scope.list. A single mutex
 * guards the memoized map and the failure record, and a semaphore caps concurrent inspections.
 */
package unnamed

import java.io.File
import java.util.zip.Inflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ModuleCache {
  val rangeReader: Any
  @JvmField val cacheFile: Any
  @JvmField val mapSerializer: Any
  val mutex: Any
  /**
   * Semaphore with three permits, so at most three archive inspections run at once inside resolve.
   */
  val gate: Any
  /**
   * Holds the failure record; resolve adds keys that failed or timed out, and hasRecentFailure
   * purges and queries it under the mutex.
   */
  val store: Any
  val auxiliary: Any
  /**
   * In-memory copy of the disk map once loadDisk has run; put changes it in place before
   * persisting it.
   */
  var memo: Any? = null

  constructor(source: RangeFetcher, directory: File, mapSerializer: StringCodec) {
    val reader = RangeReader(source)
    val file = File(directory, "variant-cache.json")
    val clock = Defaults.defaultSpacing
    rangeReader = reader
    cacheFile = file
    this.mapSerializer = mapSerializer
    mutex = Mutex()
    gate = Semaphore(3)
    store = LayoutNodeHolder(clock)
    auxiliary = AuxiliaryState(2)
  }

  // Second wiring of the same slots with another set of collaborators.
  constructor(
    registry: Registry,
    settings: Settings,
    notifier: Notifier,
    scheduler: Scheduler,
    reader: EntryReader,
    tracker: Tracker,
    preferences: Preferences,
    fallbackReader: EntryReader,
  ) {
    rangeReader = registry
    cacheFile = settings
    mapSerializer = notifier
    mutex = scheduler
    gate = reader
    store = tracker
    memo = preferences
    auxiliary = fallbackReader
  }

  /**
   * Each entry is read through the given reader; the manifest and module.prop are capped at 2 MiB
   * and 64 KiB by both compressed and uncompressed size, so oversized entries are never read.
   */
  suspend fun inspectEntries(entries: ArrayList<ArchiveEntry>, reader: EntryReader): ApkMeta? {
    val manifestEntry = entries.firstOrNull { it.name == "AndroidManifest.xml" }
    if (manifestEntry == null || manifestEntry.uncompressedSize > 2097152L || manifestEntry.compressedSize > 2097152L) {
      return null
    }
    // A missing, oversized, unreadable or unparsable manifest yields null, because the package
    // identity comes only from it.
    val manifestBytes = reader.read(manifestEntry) ?: return null
    val manifest = runCatching { ManifestParser.parse(manifestBytes) }.getOrNull() ?: return null

    val propEntry = entries.firstOrNull { it.name == "META-INF/xposed/module.prop" }
    val props: Map<String, String> =
      if (propEntry == null || propEntry.uncompressedSize > 65536L || propEntry.compressedSize > 65536L) {
        emptyMap()
      } else {
        // A module.prop that is absent or too large gives empty props, but one that fails to read
        // makes the whole result null.
        val propBytes = reader.read(propEntry) ?: return null
        String(propBytes, Charsets.UTF_8)
          .lineSequence()
          .mapNotNull { line ->
            val separator = line.indexOf('=')
            // Lines without '=' or starting with it are skipped; "minApiVersion = 93" becomes the
            // pair minApiVersion to 93, and a repeated key keeps its last value.
            if (separator <= 0) null
            else line.substring(0, separator).trim() to line.substring(separator + 1).trim()
          }
          .toMap()
      }

    val scopeEntry = entries.firstOrNull { it.name == "META-INF/xposed/scope.list" }
    // Unlike module.prop, an empty, oversized or unreadable scope.list only yields an empty list.
    val scope: List<String> =
      if (scopeEntry == null ||
        scopeEntry.uncompressedSize !in 1L..65536L ||
        scopeEntry.compressedSize !in 1L..65536L
      ) {
        emptyList()
      } else {
        reader.read(scopeEntry)?.let { bytes ->
          String(bytes, Charsets.UTF_8)
            .lineSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toList()
        } ?: emptyList()
      }

    val hasModuleMeta = manifest.metaData.containsKey("xposedmodule") || manifest.metaData.containsKey("xposedminversion")
    // The second path segment names the ABI, so "lib/arm64-v8a/libx.so" gives "arm64-v8a", while a
    // bare "lib/" entry gives an empty segment that is dropped.
    val nativeAbis = entries.asSequence()
      .map { it.name }
      .filter { it.startsWith("lib/") }
      .mapNotNull { it.split('/').getOrNull(1) }
      .filter { it.isNotEmpty() }
      .toSet()
    // An archive counts as a module through manifest meta-data keys, the manifest marker or any
    // known init file entry.
    val isModule = hasModuleMeta || manifest.hasModuleMarker ||
      entries.any { it.name in XposedFiles.xposedInitFiles || it.name == "assets/xposed_init" }
    val minApi = props["minApiVersion"]?.toIntOrNull()
    val targetApi = props["targetApiVersion"]?.toIntOrNull()
    val hasXposedInit = entries.any { it.name == "assets/xposed_init" }
    return ApkMeta(
      manifest.packageName,
      manifest.versionCode,
      manifest.versionName,
      manifest.minSdkVersion,
      manifest.targetSdkVersion,
      manifest.applicationFlag,
      nativeAbis,
      isModule,
      minApi,
      targetApi,
      hasXposedInit,
      scope,
    )
  }

  suspend fun cached(key: String): ApkMeta? = (mutex as Mutex).withLock {
    // Reading an access-ordered map also marks the key as recently used, but that order reaches
    // disk only on the next put.
    loadDisk()[key]
  }

  suspend fun put(key: String, meta: ApkMeta) {
    (mutex as Mutex).withLock {
      @Suppress("UNCHECKED_CAST")
      ((store as LayoutNodeHolder).entries as LinkedHashMap<String, Any?>).remove(key)
      val map = loadDisk()
      map[key] = meta
      // Drop the least recently used entries beyond the limit.
      val iterator = map.keys.iterator()
      // Putting a key moves it to the tail of the access-ordered map, so the loop evicts from the
      // head and the new entry survives.
      while (map.size > 500 && iterator.hasNext()) {
        iterator.next()
        iterator.remove()
      }
      persist(map)
    }
  }

  suspend fun hasRecentFailure(key: String): Boolean = (mutex as Mutex).withLock {
    val holder = store as LayoutNodeHolder
    @Suppress("UNCHECKED_CAST")
    val failures = holder.entries as LinkedHashMap<String, Any?>
    val now = ((holder.clock as Clock).now() as Number).toLong()
    failures.entries.removeAll(StaleFailureFilter(now, holder))
    failures.containsKey(key)
  }

  suspend fun resolve(resource: PackageInfo2): ApkMeta? {
    val key = cacheKey(resource)
    cached(key)?.let { return it }
    if (hasRecentFailure(key)) return null
    // Inspection runs outside the mutex; a 20 second timeout yields null and is then recorded as a
    // failure.
    val meta = (gate as Semaphore).withPermit {
      withTimeoutOrNull(20000L) { inspectRemote(resource.url, resource.size) }
    }
    if (meta != null) {
      put(key, meta)
      return meta
    }
    (mutex as Mutex).withLock {
      (store as LayoutNodeHolder).record(key)
    }
    return null
  }

  suspend fun inspectWhole(url: String, size: Long): ApkMeta? {
    // Whole downloads are limited to 8 MiB, and a short read is rejected by the length check.
    if (size <= 0L || size > 8388608L) return null
    val bytes = (rangeReader as RangeReader).read(url, 0L, size - 1L)
    if (bytes == null || bytes.size.toLong() != size) return null
    val end = ZipDirectory.findEnd(bytes) ?: return null
    val offset = end.offset
    val start = offset.toInt()
    val stop = (offset + end.size).toInt()
    // With size 1000, a directory offset of 900 and a length of 80 copy bytes 900 to 979; a range
    // falling outside the buffer gives null.
    if (start < 0 || stop > bytes.size || start > stop) return null
    val directory = bytes.copyOfRange(start, stop)
    val entries = ZipDirectory.readEntries(end.entryCount, directory)
    if (entries.isEmpty()) return null
    return inspectEntries(entries, CacheTask(this, bytes, null, 8))
  }

  suspend fun loadDisk(): LinkedHashMap<String, ApkMeta> {
    @Suppress("UNCHECKED_CAST")
    (memo as LinkedHashMap<String, ApkMeta>?)?.let { return it }
    val snapshot: CacheSnapshot? = withContext(Dispatchers.IO, BackgroundTask(this, null, 12))
    val loaded = snapshot ?: CacheSnapshot(emptyMap())
    // Access-ordered so that the eldest entry is the least recently used one.
    val map = LinkedHashMap<String, ApkMeta>(16, 0.75f, true)
    map.putAll(loaded.entries)
    // The snapshot may hold more than 500 entries, so the eldest are trimmed to keep the same
    // limit that put enforces.
    while (map.size > 500) {
      val iterator = map.keys.iterator()
      if (!iterator.hasNext()) break
      iterator.next()
      iterator.remove()
    }
    memo = map
    return map
  }

  suspend fun persist(map: LinkedHashMap<String, ApkMeta>) {
    withContext(Dispatchers.IO, CacheTask(this, map, null, 9))
  }

  suspend fun inspectRemote(url: String, size: Long): ApkMeta? {
    val reader = rangeReader as RangeReader
    if (size <= 0L) return null
    // The end of central directory record sits in the tail of the archive.
    val tailStart = Math.max(0L, size - 70000L)
    val tail = reader.read(url, tailStart, size - 1L) ?: return inspectWhole(url, size)
    if (tail.size > 1500000L) return null
    val end = ZipDirectory.findEnd(tail) ?: return inspectWhole(url, size)
    val directorySize = end.size
    if (directorySize <= 0L || directorySize > 1000000L) return inspectWhole(url, size)
    val directoryOffset = end.offset
    val directoryEnd = directorySize + directoryOffset
    // A directory reaching past the archive end returns null with no fallback, unlike the failed
    // reads above.
    if (directoryEnd > size) return null
    val directory = reader.read(url, directoryOffset, directoryEnd - 1L) ?: return inspectWhole(url, size)
    // The byte count is kept in a mutable cell and handed to the entry reader; tail plus directory
    // must stay within 1.5 MB.
    val downloaded = LongCell()
    downloaded.value = tail.size.toLong() + directory.size
    if (downloaded.value > 1500000L) return null
    val entries = ZipDirectory.readEntries(end.entryCount, directory)
    if (entries.isEmpty()) return inspectWhole(url, size)
    return inspectEntries(entries, RemoteEntryTask(this, url, downloaded, null, 2))
  }

  companion object {
    @JvmStatic
    fun cacheKey(resource: PackageInfo2): String {
      // The query string is dropped, so "a.apk?sig=1" with size 42 gives the key "a.apk|42", and
      // re-signed links share one cache entry.
      val base = resource.url.substringBefore('?')
      return "$base|${resource.size}"
    }

    @JvmStatic
    fun decompress(entry: ArchiveEntry, data: ByteArray): ByteArray? {
      val size = entry.uncompressedSize
      if (size == 0L) return ByteArray(0)
      // Negative sizes and sizes above 2 MiB fall through to null, as do compression methods other
      // than stored (0) and deflate (8).
      if (size in 0L..2097152L) {
        when (entry.method) {
          0 -> return data
          8 -> return runCatching {
            // The Inflater is created in nowrap mode because zip entries carry raw deflate data
            // without a zlib header.
            val inflater = Inflater(true)
            try {
              inflater.setInput(data)
              val length = entry.uncompressedSize.toInt()
              val output = ByteArray(length)
              var offset = 0
              while (!inflater.finished() && offset < length) {
                val count = inflater.inflate(output, offset, length - offset)
                // A stall for more input or a dictionary ends the loop, and the bytes produced so
                // far are returned, trimmed to their length.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                offset += count
              }
              output.copyOf(offset)
            } finally {
              // end releases the inflater's native memory even when inflate throws; runCatching
              // then turns the exception into null.
              inflater.end()
            }
          }.getOrNull()
        }
      }
      return null
    }
  }
}
