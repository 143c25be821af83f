/*
 * Runs one start-up step in a coroutine, picked by kind. Kind 29 holds the splash flag around the
 * first read of the stored settings. Every other kind merges the alias store's keys into the
 * container's aliases.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Start-up steps, by kind. 28 (LspStoreApp, first is the app): publishes the install keys known
 * per package to the container's aliases. 29 (MainActivity, first is the splash screen's keep flag,
 * second the container): keeps the splash on screen until the stored settings have been read, so
 * the first frame already uses them.
 */
class LaunchBody(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * The app-only constructor leaves second null; only kind 29 reads second.
     */
    constructor(app: LspStoreApp, completion: Continuation<*>?, kind: Byte) : this(app, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            29 -> {
                val keepOnScreen = first as BooleanRef
                // The flag is set before the wait, so the splash stays up even if the flag was
                // cleared earlier.
                keepOnScreen.value = true
                try {
                    (second as ModuleSyncManager).settings.flow.state.first()
                } finally {
                    // Clearing in finally also covers a failed or cancelled read, so the splash is
                    // let go either way.
                    keepOnScreen.value = false
                }
            }
            else -> {
                val container = (first as LspStoreApp).getContainer()
                // The current value and the store's keys are combined and written back, so aliases
                // already present are kept.
                container.aliases.value = container.aliases.value + container.aliasStore.keys
            }
        }
    }
}
