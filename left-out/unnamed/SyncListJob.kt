/*
 * Runs one sync pass of a module list. It first decides whether a refresh is forced and may show
 * cached entries next to the installed list. It then reports the start through onAdd and launches
 * a RemovalTask in parallel. Finally it fetches everything, handing the items to onFinished or the
 * failure to onSuccess.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SyncListJob(
    private val removeMissing: Boolean,
    private val store: ModuleSyncStore,
    private val notify: Boolean,
    private val onAdd: (Boolean, Boolean) -> Unit,
    private val onFinished: (List<*>) -> Unit,
    private val onSuccess: (Exception?) -> Unit,
    private val onError: (List<*>, List<*>) -> Unit,
    private val useCache: Boolean,
    private val onRemove: (Any?, Any?) -> Any?
) {
    suspend operator fun CoroutineScope.invoke() {
        ensureActive()
        // forceRefresh is always true when removeMissing is set; otherwise it is true only when
        // the repository's current source differs from the default one.
        val forceRefresh = if (!removeMissing) {
            val repository = store.repository as ModuleRepository
            repository.current.source != repository.defaults.source()
        } else {
            true
        }
        var loaded = notify
        var handled = false
        if (!notify) {
            val cached = (store.repository as ModuleRepository).loadCached()
            if (cached != null) {
                val installed = (store.api as TranslationApi).loadInstalled()
                ensureActive()
                onError(cached, installed)
                // loaded records whether anything was shown, so an empty cache still counts as not
                // loaded for the error report below.
                loaded = cached.isNotEmpty()
                handled = true
                onAdd(false, forceRefresh)
            }
        }
        // Without a usable cache onAdd gets (!notify, forceRefresh && notify); for example notify
        // false gives (true, false), and notify true gives (false, forceRefresh).
        if (!handled) {
            onAdd(!notify, forceRefresh && notify)
        }
        launch(block = RemovalTask(store, useCache, onRemove, null))
        try {
            val items = (store.repository as ModuleRepository).fetchAll(removeMissing)
            ensureActive()
            onFinished(items)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            ensureActive()
            // The error reaches onSuccess only when nothing was shown yet; if notify was set or
            // the cache held items, null is passed instead.
            onSuccess(if (!loaded) error else null)
        }
    }
}
