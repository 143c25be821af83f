package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Start-up: publishes the install keys known per package to the page store's aliases. */
class LaunchBody(
    @JvmField val app: LspStoreApp,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = app.getContainer()
        container.pageStore.aliases.value = container.pageStore.aliases.value + container.aliasStore.keys
    }
}
