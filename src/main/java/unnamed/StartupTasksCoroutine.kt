/*
 * Runs one long-lived collection chosen by a byte variant against a ModuleInstallViewModel. Each
 * collection feeds a ViewModelCollector tagged with its own index, 0 to 5, matching the variant.
 * Any other variant refreshes the repository once instead. The functions typed Nothing never
 * return normally from collect, so they end only by cancellation or an exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

@Suppress("unused_parameter")
class StartupTasksCoroutine(val AppInstaller: ModuleInstallViewModel, val variant: Byte) {

    // The variant selects which of the view model's tasks runs.
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        when (variant.toInt()) {
            0 -> collectHolder()
            1 -> collectSettings()
            2 -> collectVariants()
            3 -> collectDownloads()
            4 -> collectInstalled()
            // Any byte outside 0 to 5, such as -1 or 6, falls through to resetState.
            5 -> collectMessages()
            else -> resetState()
        }

    suspend fun collectHolder() {
        AppInstaller.settings.holder.collect(ViewModelCollector(AppInstaller, 0))
    }

    suspend fun collectSettings() {
        // Combine emits only after all three flows have emitted at least once, then again on each
        // later emission of any of them. mapLatest cancels an unfinished mapping when a newer
        // combined value arrives.
        combine(AppInstaller.snapshotFlow, AppInstaller.optionsFlow, AppInstaller.filterFlow, StateCombiner(4, null))
            .mapLatest(DispatcherMapper(Dispatchers.Default, null, 29))
            .collect(ViewModelCollector(AppInstaller, 1))
    }

    suspend fun collectVariants(): Nothing {
        AppInstaller.downloadState.queued.collect(ViewModelCollector(AppInstaller, 2))
    }

    suspend fun collectDownloads(): Nothing {
        AppInstaller.downloadState.finished.collect(ViewModelCollector(AppInstaller, 3))
    }

    suspend fun collectInstalled(): Nothing {
        AppInstaller.installState.installed.collect(ViewModelCollector(AppInstaller, 4))
    }

    suspend fun collectMessages(): Nothing {
        AppInstaller.installState.messages.collect(ViewModelCollector(AppInstaller, 5))
    }

    suspend fun resetState() {
        AppInstaller.repository.refresh()
    }
}
