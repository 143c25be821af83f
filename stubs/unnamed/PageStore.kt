// Stand-in until the first-commit src/main/java/unnamed/PageStore.kt (still in pending-sources.txt)
// compiles: it needs a DataStore stand-in and about twenty missing edit blocks and flow mappers.
// Only what the container, the start-up tasks and the module list reach. Delete this file when
// that one comes in.
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.flow.MutableStateFlow

/** Module pages' stored state, the installed modules and aliases the list screens read. */
class PageStore(@JvmField val app: LspStoreApp?) {
    constructor() : this(null)

    @JvmField
    val pages = MutableStateFlow<Map<String, PageEntry>>(emptyMap())

    @JvmField
    val installed = MutableStateFlow<List<InstalledModule>>(emptyList())

    @JvmField
    val aliases = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Records that packageName's page waits for requirement. */
    suspend fun savePage(packageName: String, requirement: Requirement) {
        pages.value = pages.value + (packageName to PageEntry(requirement))
    }

    /** Each package's install verdict ("not_applicable" when no variant fits the device). */
    @JvmField
    val verdicts = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Drops the "not_applicable" verdicts, which are decided again when a module is looked at. */
    suspend fun cleanupNotApplicable() {
        verdicts.value = verdicts.value.filterValues { it != "not_applicable" }
    }
}
