/*
 * Keeps one module's detail screen state in a single MutableStateFlow, which the screen, the
 * translation controller and this class all write through updateState. Construction starts the
 * first load and a collector that mirrors the saved and hidden lists into the favourite and
 * ignored flags. load cancels any running load and clears the earlier error and translations. It
 * then fetches the detail and the installed package and writes both in one update, choosing the
 * channel unless the user already picked one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The module detail screen's view model, which the translation controller knows as its
 * repository: one module's screen state (state.uiState) and its load from the module site's
 * detail sources (module/ID.json) through the container's index repository. The installed
 * package comes from the container's installed-module reader.
 */
class ModuleRepository(
    @JvmField val container: ModuleSyncManager,
    @JvmField val moduleId: String
) : ViewModel() {

    /** The state the screen and the translation controller read and write. */
    class State(@JvmField val uiState: MutableStateFlow<ModuleDetailUiState>)

    /**
     * Must stay above translation: property initializers run in order, and translation wraps
     * state.uiState.
     */
    @JvmField
    val state = State(MutableStateFlow(ModuleDetailUiState()))

    /** The detail's translations (description, README, release notes). */
    internal val translation = PrefetchController(
        getScope(),
        StateHolder(state.uiState),
        this,
        Translator { container.translationService.translate(it) },
        Translator { container.translationService.translateHtml(it) },
        container.facade.syncFlow,
        StateHolder(container.settings.flow.state)
    )

    /**
     * Declared above init, so it is already null when the load in init assigns it; a declaration
     * below init would reset it after the first load started.
     */
    var loadJob: Job? = null

    /** Set once the user picks a channel; a reload then keeps it instead of choosing one. */
    var channelChosen = false

    init {
        load()
        // The library's saved and hidden lists (favourites, ignored modules) tell the menu whether
        // this module is saved and whether it is hidden.
        getScope().launch {
            // combine waits until both flows have emitted once, then re-emits on either, so both
            // flags are recomputed from the latest pair.
            kotlinx.coroutines.flow.combine(container.pageStore.pageList, container.pageStore.linkList) { saved, hidden -> Pair(saved, hidden) }
                .collect { (saved, hidden) -> updateState { it.copy(isFavourite = moduleId in saved, isModuleIgnored = moduleId in hidden) } }
        }
    }

    fun updateState(transform: (ModuleDetailUiState) -> ModuleDetailUiState) {
        // update retries transform when another writer got in first, so a transform may run more
        // than once and should only copy state.
        state.uiState.update(transform)
    }

    /**
     * Loads the detail again. A load before any detail shows the loading state; with a detail
     * already shown it counts as a refresh and the shown detail stays until the new one comes.
     * A running load is cancelled first, so only the latest one writes its result.
     */
    fun load() {
        loadJob?.cancel()
        // The error and the translations of the earlier detail are dropped as the load starts.
        updateState {
            it.copy(
                isLoading = it.detail == null,
                isRefreshing = it.detail != null,
                error = null,
                translatedSummary = null,
                translatedReadmeHtml = null,
                translatedNotes = emptyMap<String, String>(),
                isProbing = false
            )
        }
        loadJob = getScope().launch {
            val result = try {
                // The detail is fetched and mapped first, and the installed package is read after
                // it; a failure in either fails the whole load and leaves the shown detail in
                // place.
                val detail = container.indexRepo.fetchModule(moduleId).toDetail()
                Result.success(Pair(detail, container.installedRepo.getInstalledModule(moduleId)))
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than turned into a failure, so a load cancelled
                // by a newer one writes neither an error nor a result.
                throw e
            } catch (t: Throwable) {
                Result.failure(t)
            }
            // channelChosen keeps a picked channel across reloads; otherwise channelFor chooses,
            // favouring pre-release when the installed build is one.
            result.onSuccess { (detail, installed) ->
                updateState {
                    // The probe generation rises with each load, so probes of an earlier detail
                    // count as stale.
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = null,
                        detail = detail,
                        installed = installed,
                        channel = if (channelChosen) it.channel else channelFor(detail, preReleaseAllowed(installed)),
                        probeGeneration = it.probeGeneration + 1
                    )
                }
                // Runs only after the state holds the new detail, so the controller translates the
                // new texts rather than the old ones.
                translation.translateIfNeeded(false)
            }.onFailure { error ->
                updateState {
                    // A throwable without a message falls back to its toString, so the error is
                    // never null here.
                    it.copy(isLoading = false, isRefreshing = false, error = error.message ?: error.toString())
                }
            }
        }
    }

    /** Switches the release channel; the shown releases are the detail's releasesFor(channel). */
    fun selectChannel(channel: ReleaseChannel) {
        // Never reset, so every later load keeps the user's channel.
        channelChosen = true
        updateState { it.copy(channel = channel) }
    }

    /** The installed package of this module, called from a hand-written state machine with its frame as continuation. */
    fun loadInstalled(continuation: Continuation<Any?>): Any? =
        handOn(continuation) { withContext(Dispatchers.IO) { container.installedRepo.getInstalledModule(moduleId) } }

    /**
     * Whether the installed package is a pre-release build (its version name carries a
     * pre-release tag): the detail then opens on the pre-release channel.
     */
    fun preReleaseAllowed(installed: InstalledModule?): Boolean {
        // No installed package, or no version name, means no pre-release.
        val version = installed?.versionName ?: return false
        // The tag may sit anywhere in the name and in any case: 1.4.0-Beta2 and 2.0-rc1 match,
        // while 1.4.0 does not.
        return PRE_RELEASE_TAG.containsMatchIn(version)
    }

    /** The hidden keywords the user keeps (the module search screen's), one a line in the settings. */
    fun hiddenKeywords(): List<String> =
        container.settings.prefs.getString(ModuleSearchViewModel.KEY, null)?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()

    /** The variant state kept for this module, or null when it has none. */
    fun variantStateFor(installed: InstalledModule?): ModuleVariantState? =
        container.variantStore.variantStates.value[moduleId] as? ModuleVariantState

    /** Drops the release probes of an earlier detail; the new detail is probed afresh. */
    fun dropStaleProbes() {
        // Clears probe results for the old releases, so they don't show against the new ones.
        updateState { it.copy(probes = emptyMap<Any?, Any?>(), probedTag = null, probedRelease = null, variantResolution = null) }
    }

    companion object {
        private val PRE_RELEASE_TAG = Regex("(alpha|beta|rc|pre|snapshot)", RegexOption.IGNORE_CASE)

        /**
         * The channel a loaded detail opens on: PRE_RELEASE when preRelease is set or the stable
         * channel offers no release (or only one marked pre-release), as long as the pre-release
         * channel offers one; otherwise STABLE.
         */
        @JvmStatic
        fun channelFor(detail: ModuleDetail, preRelease: Boolean): ReleaseChannel {
            val stable = detail.findRelease(ReleaseChannel.STABLE)
            val hasPreRelease = detail.findRelease(ReleaseChannel.PRE_RELEASE) != null
            // Examples: a stable release not marked pre-release with preRelease false gives
            // STABLE, and the same with preRelease true gives PRE_RELEASE. No stable release but a
            // pre-release one gives PRE_RELEASE. No pre-release release gives STABLE whatever else
            // holds.
            return if (hasPreRelease && (preRelease || stable == null || stable.isPrerelease)) ReleaseChannel.PRE_RELEASE else ReleaseChannel.STABLE
        }
    }

    /** The releases of the current detail on the selected channel, newest first. */
    fun releases(): List<Release> {
        // Reads one snapshot, so detail and channel always come from the same state; no detail
        // gives an empty list.
        val current = state.uiState.value
        @Suppress("UNCHECKED_CAST")
        return (current.detail?.releasesFor(current.channel) ?: emptyList<Release>()) as List<Release>
    }

    /** Shows the translation and translates what has none yet, even text already in the language. */
    fun translate() {
        // showTranslation is set first, so the screen switches to translated text while the
        // results arrive.
        updateState { it.copy(showTranslation = true) }
        translation.translateIfNeeded(true)
    }
}
