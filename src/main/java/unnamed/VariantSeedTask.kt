package unnamed

import android.content.SharedPreferences
import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One-time start-up task: seeds the install keys of the modules installed before the app tracked
 * them ("legacy:" + package + ":" + last update time, the key the sync code builds), then writes
 * variant_seed_done so it never runs again.
 */
class VariantSeedTask(
    @JvmField val app: LspStoreApp,
    @JvmField val prefs: SharedPreferences,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = app.getContainer()
        for (module in container.installed.value) {
            container.aliasStore.keys.putIfAbsent(module.name, "legacy:" + module.name + ":" + module.lastUpdateTime)
        }
        prefs.edit().putBoolean("variant_seed_done", true).apply()
    }
}
