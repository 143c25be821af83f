/*
 * Fetches and parses module-site resources, moving on to the next source when one fails and
 * remembering in lastSource the one that answered. sourcesFor orders the candidates, read tries
 * them and records the winner, and the fetch methods give read a path and a parser. readIndex and
 * write keep the full index in a local cache file. preferFullIndex reads the remembered source to
 * say which listing to use.
 */
package unnamed

import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.KSerializer as Codec

/**
 * Reads the module site over ModuleSources' URLs: the full index (modules.json), the paged list and
 * module details. A resource is asked of each source that serves its kind, the one that answered
 * last (kept in lastSource) first; the first answer that parses wins.
 */
class ModuleStore(
    val api: Lazy<ModuleApi>,
    val lastSource: SettingsBox
) {
    /** The module list screen's store: the repository's own API and remembered source, and the settings. */
    constructor(indexRepo: ModuleIndexRepository, settings: Settings) : this(indexRepo.store.api, indexRepo.store.lastSource) {
        // This store and the one in indexRepo share the same lastSource object, so an answer
        // through either updates both.
        this.indexRepo = indexRepo
        this.settings = settings
    }

    @JvmField
    var indexRepo: ModuleIndexRepository? = null

    @JvmField
    var settings: Settings? = null

    @Suppress("UNCHECKED_CAST")
    val sources: List<ModuleSource>
        get() = ModuleSources.SOURCES as List<ModuleSource>

    /** The sources serving kind, the one that answered last first; the others keep their order. */
    fun sourcesFor(kind: ResourceKind): List<ModuleSource> {
        val serving = sources.filter { it.serves(kind) }
        val last = lastSource.value
        // Example: if A, B and C serve the kind and B answered last, the order is B, A, C; a
        // remembered URL that matches no source leaves the order as it is.
        return serving.filter { it.baseUrl == last } + serving.filter { it.baseUrl != last }
    }

    /**
     * path read from each source serving kind, each tried up to attempts times, and parsed. The
     * last failure is thrown when no source answers, the earlier ones attached to it.
     */
    suspend fun <T> read(kind: ResourceKind, path: String, attempts: Int, parse: (String) -> T): T {
        val errors = ArrayList<Throwable>()
        for (source in sourcesFor(kind)) {
            // An attempts value below 1 still makes one try per source.
            repeat(maxOf(attempts, 1)) {
                try {
                    val result = parse(api.value.getText(source.baseUrl + path))
                    // A source is remembered only after its text parsed, so a source that returns
                    // unreadable text is not moved to the front.
                    lastSource.value = source.baseUrl
                    // Returns from read itself and ends every loop, since the lambda given to
                    // repeat is inline.
                    return result
                } catch (e: CancellationException) {
                    // Cancellation ends the read at once instead of being recorded as a failure
                    // and moving on to the next source.
                    throw e
                } catch (t: Throwable) {
                    errors += t
                }
            }
        }
        // With no source for kind there is no error to throw, so an IllegalStateException names
        // the kind instead.
        val result = errors.lastOrNull() ?: IllegalStateException("No source serves $kind")
        errors.dropLast(1).forEach(result::addSuppressed)
        throw result
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> decode(serializer: Any, text: String): T =
        api.value.json.decode(serializer as Codec<T>, text)

    /** The modules of a full index (modules.json). */
    @Suppress("UNCHECKED_CAST")
    fun parseModules(text: String): List<OnlineModuleDto> =
        decode<FullModuleIndexDto>(FullModuleIndexDto.Companion.serializer(), text).modules as List<OnlineModuleDto>

    /** Page number page (from 1) of the paged module list. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPage(page: Int): ModulePage {
        val response = read(ResourceKind.LIST, "modules/page/$page.json", 1) {
            decode<ModuleListResponseDto>(ModuleListResponseDto.Companion.serializer(), it)
        }
        // count here is the number of pages, as ModulePage holds it.
        return ModulePage(response.items as List<ModuleEntry>, response.page, response.count)
    }

    /** One module's full record (releases, README). */
    suspend fun fetchModule(id: String): OnlineModuleDto =
        read(ResourceKind.DETAIL, "module/$id.json", 1) {
            decode<OnlineModuleDto>(OnlineModuleDto.Companion.serializer(), it)
        }

    /** True when the source that answered last serves the full index and no paged list. */
    fun preferFullIndex(): Boolean {
        // A remembered URL that no configured source has gives false.
        val last = sources.firstOrNull { it.baseUrl == lastSource.value } ?: return false
        return last.serves(ResourceKind.INDEX) && !last.serves(ResourceKind.LIST)
    }

    /** The stored index and when it was fetched; null when there is none or it can't be read. */
    @Suppress("UNCHECKED_CAST")
    fun readIndex(file: File): Pair<List<ModuleEntry>, Long>? {
        if (!file.exists()) return null
        // runCatching covers both the read and the parse, so a broken cache file counts as none.
        val cache = runCatching {
            decode<IndexCache>(IndexCache.Companion.serializer(), file.readText())
        }.getOrNull() ?: return null
        return Pair(cache.modules as List<ModuleEntry>, cache.fetchedAt)
    }

    /** Stores the index through a temporary file, so a reader never sees half of it. */
    @Suppress("UNCHECKED_CAST")
    fun write(file: File, mods: List<ModuleEntry>, fetchedAt: Long) {
        val text = api.value.json.encode(
            IndexCache.Companion.serializer() as Codec<IndexCache>,
            IndexCache(fetchedAt, mods)
        )
        // Creates missing parent directories first, so the temporary file can be written.
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.writeText(text)
        // When the rename fails, the text is written straight over file and the temporary copy is
        // removed.
        if (!tmp.renameTo(file)) {
            file.writeText(text)
            tmp.delete()
        }
    }
}
