// Stand-in until the first-commit src/main/java/unnamed/LspStoreFacade.kt (still in
// pending-sources.txt) compiles: it needs a DataStore stand-in and its missing flow mappers and
// preference operations. Only what the container and TranslationService reach. Delete this file
// when that one comes in.
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.flow.MutableStateFlow

/** The settings flows the container reads: auto install enabled, and the translator settings. */
class LspStoreFacade(@JvmField val app: LspStoreApp) {
    @JvmField
    val enabled = MutableStateFlow(false)

    @JvmField
    val flushFlow = MutableStateFlow(TranslatorConfig(TranslationProvider.values()[0], "", "", "", "", ""))
}
