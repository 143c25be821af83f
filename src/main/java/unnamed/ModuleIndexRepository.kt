/*
 * Keeps a module index in memory and in a JSON file, and fetches it through ModuleStore as a full
 * index or as pages when needed. getModules and loadModulesWithCache each take a cacheState
 * snapshot and then queue on cacheMutex, so a fetch made by one caller is reused by the callers
 * waiting behind it. fetchMutex guards each change to cacheState and to the file. refresh bumps a
 * generation and each fetch bumps a version; a fetch started in an older generation still records
 * its entry but no longer replaces the stored index.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ModuleIndexRepository(
    app: LspStoreApp,
    val store: ModuleStore,
    val config: RemoteConfig
) : ModuleIndexSource {

    /**
     * The file kept under the app's files directory; fetchAndCache writes it, getIndexList reads
     * it and refresh deletes it.
     */
    @JvmField
    val indexFile: File = File(app.filesDir, "module_index.json")

    /** The JSON format the index file is written with (the container's, config). */
    @JvmField
    val json: RemoteConfig = config
    /**
     * Millisecond time source used for fetchedAt and for the six-hour age checks.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Reports 0 both when the file is missing and when reading its length throws.
     */
    val indexFileLength
        get() = runCatching { if (indexFile.exists()) indexFile.length() else 0L }.getOrDefault(0L)

    /**
     * Held for the whole lookup-or-fetch in getModules and loadModulesWithCache, so fetches for
     * waiting callers run one at a time.
     */
    val cacheMutex = Mutex()
    /**
     * Taken inside cacheMutex by getIndexList and fetchAndCache, so the lock order is always
     * cacheMutex, then fetchMutex.
     */
    val fetchMutex = Mutex()

    /**
     * Replaced as a whole, never changed in place, so a reader sees one consistent snapshot.
     */
    @Volatile
    var cacheState = CacheState()

    suspend fun refresh() {
        fetchMutex.withLock {
            // Only the generation, version and entries carry over; the other fields take
            // CacheState's defaults.
            val state = cacheState
            // A new generation drops the index and makes fetches that are still running stale
            cacheState = CacheState(
                generation = state.generation + 1L,
                version = state.version,
                entries = state.entries
            )
            // Deleted under the lock, so a fetch that finishes later cannot interleave its write
            // with this step.
            withContext(Dispatchers.IO) { indexFile.delete() }
        }
    }

    // An entry counts only if it belongs to the snapshot's generation and was stored after the snapshot
    fun findCachedModules(state: CacheState, preferFullIndex: Boolean): List<ModuleEntry>? {
        val cached = cacheState.entries[preferFullIndex]
        val match = when {
            cached == null -> null
            cached.generation != state.generation -> null
            // For example, a caller that snapshots version 3 and then waits on cacheMutex gets the
            // list stored as version 4 by the caller ahead of it, instead of fetching again.
            cached.version <= state.version -> null
            else -> cached.modules
        }
        return match
    }

    suspend fun fetchAndCache(
        preferFullIndex: Boolean,
        generation: Long
    ): List<ModuleEntry> {
        // Taken before the fetch, so the index's age counts from the start of the request.
        val now = clock()
        val fetched = if (preferFullIndex) {
            fetchFromSources(arrayOf(::fetchFullIndex, ::fetchPaginated))
        } else {
            fetchFromSources(arrayOf(::fetchPaginated, ::fetchFullIndex))
        }
        // Only the prepared list is cached in memory, while the file gets the raw list;
        // getIndexList prepares it again when it loads the file.
        val modules = withContext(Dispatchers.Default) { prepareModules(fetched) }
        fetchMutex.withLock {
            // Only a fetch from the current generation replaces the stored index
            val isCurrent = cacheState.generation == generation
            // writeIndex catches write errors into its Result, so a failed write does not stop the
            // state update below.
            if (isCurrent) writeIndex(fetched, now)
            val state = cacheState
            // The version rises even for a stale generation, so snapshots taken before this point
            // can find the new entry.
            val version = state.version + 1L
            val entry = CacheEntry(generation, version, modules)
            val entries = state.entries + (preferFullIndex to entry)
            cacheState = state.copy(
                indexList = if (isCurrent) modules else state.indexList,
                fetchedAt = if (isCurrent) now else state.fetchedAt,
                version = version,
                indexPreferFull = if (isCurrent) preferFullIndex else state.indexPreferFull,
                entries = entries
            )
        }
        return modules
    }

    suspend fun fetchFullIndex(): List<ModuleEntry> {
        // Drops modules with blank names; distinctBy keeps the first module seen for each id.
        val list = store.read(ResourceKind.INDEX, "modules.json", 1) { store.parseModules(it) }
            .filter { it.name.isNotBlank() }
            .map { mod -> mod.toModuleEntry() }
            .distinctBy { it.id }
        return list
    }

    suspend fun fetchPaginated(): List<ModuleEntry> {
        val first = store.fetchPage(1)
        val all = ArrayList<ModuleEntry>(first.items)
        // A count of 0 or 1 means only the first page is read; pages 2 to count are fetched in
        // parallel, and if any page fails the whole call fails.
        if (first.count > 1) {
            coroutineScope {
                (2..first.count).map { page -> async { store.fetchPage(page) } }
                    .awaitAll()
                    .forEach { all.addAll(it.items) }
            }
        }
        // awaitAll returns the pages in order, so for a duplicate id the entry from the earliest
        // page is kept.
        return all
            .filter { it.id.isNotBlank() }
            .distinctBy { it.id }
    }

    suspend fun fetchFromSources(sources: Array<suspend () -> List<ModuleEntry>>): List<ModuleEntry> {
        val errors = ArrayList<Throwable>()
        for (index in sources.indices) {
            try {
                return sources[index].invoke()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller does not move on to the next source.
                throw e
            } catch (t: Throwable) {
                errors += t
            }
        }
        // The last failure is thrown, the earlier ones are attached to it
        val result = errors.lastOrNull() ?: IllegalStateException("No index source")
        errors.dropLast(1).forEach(result::addSuppressed)
        throw result
    }

    suspend fun getIndexList(): List<ModuleEntry>? {
        cacheState.indexList?.let { return it }
        fetchMutex.withLock {
            // Checked again under the lock, since another caller may have loaded the file while
            // this one waited.
            cacheState.indexList?.let { return it }
            // readIndex yields the raw modules and their fetch time, or null, in which case
            // nothing is cached.
            val stored = withContext(Dispatchers.IO) { store.readIndex(indexFile) } ?: return null
            val list = withContext(Dispatchers.Default) { prepareModules(stored.first) }
            cacheState = cacheState.copy(indexList = list, fetchedAt = stored.second)
            return list
        }
    }

    suspend fun fetchModule(id: String) =
        withContext(Dispatchers.IO) { store.fetchModule(id) }

    /** A module's detail (module/ID.json), called from a hand-written state machine with its frame as continuation. */
    fun loadDetail(id: String, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        handOn(continuation) { fetchModule(id).toDetail() }

    /**
     * The index's modules as list entries (PackageEntry), called from a hand-written state machine
     * with its frame as continuation: the list, or COROUTINE_SUSPENDED and a later resume.
     */
    fun loadEntries(forceRefresh: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        handOn(continuation) { loadModulesWithCache(forceRefresh).map { it.toEntry() } }

    override suspend fun loadModulesWithCache(forceRefresh: Boolean): List<ModuleEntry> {
        // The snapshot is taken before waiting on the lock, so fetches that finish during the wait
        // count as newer.
        val state = cacheState
        val preferFullIndex = store.preferFullIndex()
        cacheMutex.withLock {
            val cached = findCachedModules(state, preferFullIndex)
            cached?.let { return it }

            val now = clock()
            val current = cacheState
            val list = current.indexList
            // The index is reused for six hours
            if (list != null && !forceRefresh && now - current.fetchedAt < 21600000L) return list
            var fallback = if (forceRefresh) null else list
            if (!forceRefresh) {
                val indexList = getIndexList()
                if (indexList != null) {
                    // Reads the fetchedAt that getIndexList has just stored from the file.
                    if (now - cacheState.fetchedAt < 21600000L) return indexList
                    fallback = indexList
                }
            }
            return try {
                fetchAndCache(preferFullIndex, state.generation)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Without forceRefresh, a stale list is returned in place of the error; with it,
                // the error is rethrown.
                fallback ?: throw t
            }
        }
    }

    override suspend fun getModules(forceRefresh: Boolean): List<ModuleEntry> {
        val state = cacheState
        val preferFullIndex = store.preferFullIndex()
        cacheMutex.withLock {
            val cached = findCachedModules(state, preferFullIndex)
            cached?.let { return it }
            // Any age is accepted here, but only when the stored index came from the same source
            // preference.
            if (!forceRefresh && cacheState.indexPreferFull == preferFullIndex) {
                cacheState.indexList?.let { return it }
            }
            // Unlike loadModulesWithCache, there is no stale fallback, so a fetch failure reaches
            // the caller.
            val fresh = fetchAndCache(preferFullIndex, state.generation)
            return fresh
        }
    }

    /**
     * Runs on the IO dispatcher and returns a failure as a Result instead of throwing.
     */
    suspend fun writeIndex(mods: List<ModuleEntry>, fetchedAt: Long): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching { store.write(indexFile, mods, fetchedAt) }
        }
    }
}
