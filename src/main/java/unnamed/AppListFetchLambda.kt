/*
 * Drives the skipped-updates list. Each kind either loads data once, collects a preference or
 * repository flow for as long as its scope lives, or edits the stored skip data. Collectors copy
 * each new value into the view model and call rebuild, which launches RebuildLambda in the view
 * model's scope after cancelling the previous job, so only the newest inputs produce rows. Kind 5
 * changes only the stores, and the flows it writes to feed kinds 1 and 2, which then rebuild.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The skipped-updates list's collectors, by kind: 0 the index's modules (loaded once, through the
 * cache; the load ends the loading mark), 1 the skipped versions by package ("code-name" texts), 2 the ignored module ids with
 * the source names (the names count as known: their modules show pre-releases), 3 the aliases
 * (package to the package it stands for); 4 reloads the index from its sources (refresh), 5 clears
 * every skipped version and ignored id in the list (clear all). Each value replaces the view model's copy and starts a
 * new rebuild, cancelling the one before.
 */
class AppListFetchLambda(
    @JvmField val viewModel: AppListViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind.toInt()) {
            0, 4 -> {
                // Kind 4 passes true to reload from the sources, and kind 0 passes false.
                // runCatching turns any failure, cancellation included, into a null module list.
                val result = runCatching { vm.settings.loadModulesWithCache(kind.toInt() == 4) }
                val modules = result.getOrNull()
                if (modules != null) {
                    vm.packages = modules.map { it.toEntry() }
                }
                // The load ends the loading mark (the rebuild keeps it); a failure shows its
                // message, and the rows stay.
                val message = if (modules != null) null else result.exceptionOrNull()?.message ?: "Index load failed"
                while (true) {
                    val value = vm.stateFlow.value as AppListState
                    // A compare-and-set loop keeps a concurrent change to the state from being
                    // overwritten. Keep 4 keeps the rows and replaces loading with false and error
                    // with the message, which is null on success.
                    if (vm.stateFlow.compareAndSet(value, AppListState.copyWith(value, false, message, null, 4))) break
                }
                // A failed load leaves packages as they were and starts no rebuild.
                if (modules != null) rebuild(scope)
            }
            1 -> vm.preferences.skippedMap.collect {
                vm.versions = it
                rebuild(scope)
            }
            2 -> vm.preferences.settingsGroup.collect {
                val pair = it as KeyValue<*, *>
                @Suppress("UNCHECKED_CAST")
                vm.skipped = pair.first as Set<String>
                vm.known = (pair.second as List<*>).toSet()
                rebuild(scope)
            }
            // Clearing drops every skipped version and every ignored id the rows show; the
            // collectors above then rebuild the list.
            5 -> {
                val rows = (vm.stateFlow.value as AppListState).items
                // Collects the version names of every row shown now, so only the skips the list
                // displays are cleared.
                val versionNames = HashSet<String>()
                for (row in rows) {
                    val info = row as PackageInfo
                    for (name in info.versionNames) versionNames.add(name as String)
                    for (name in info.skippedNames) vm.preferences.setFlag(name as String, false)
                }
                // The skipped versions are dropped in one edit, written back as the store writes
                // them (one id:label line each); the store's own label edit only adds or replaces.
                val store = ComponentProvider.store(vm.preferences.app)
                // Reads the stored text when the edit runs, drops the ids in versionNames and
                // keeps the rest; a missing value reaches decodeSkipped as null.
                CoroutineRunner.edit(store) { prefs ->
                    val kept = PageStore.decodeSkipped(prefs.get(SettingKeys.skipped) as String?).filterKeys { it !in versionNames }
                    prefs.store(SettingKeys.skipped, JoinUtils.joinToString(kept.entries, "\n", null, null, ListenerFactory<CharSequence>(17), 30))
                }
            }
            else -> vm.repository.aliases.collect {
                vm.aliases = it
                rebuild(scope)
            }
        }
    }

    /** Keeps only the latest rebuild: the earlier job is cancelled before the new one starts. */
    fun rebuild(scope: CoroutineScope) {
        val vm = viewModel
        // Cancelling first means a slow rebuild for old inputs is stopped before a newer one
        // starts.
        vm.rebuildJob?.cancel(null)
        val lambda = RebuildLambda(vm, null, 19.toByte())
        vm.rebuildJob = ViewModelKt.getViewModelScope(vm).launch { lambda(this) }
    }
}
