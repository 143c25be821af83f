/*
 * Holds detail-screen state for one target language in a MutableStateFlow, exposed through two
 * distinct projections. A BatchTranslator and a SpeechController report back through
 * DetailCallback and DetailAction objects bound to this view model. Construction launches twelve
 * DetailCollector coroutines and then calls resetState, which cancels speech and translation work
 * and restarts the source task. updateSelection loads the detail, writes it with its release
 * channel and notes into the state, then refresh attaches the matching installed module.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TranslationViewModel(
    val container: Holder,
    val targetLanguage: String
) : ViewModel() {
    var preReleaseEnabled = false
    var selectedSource: Job? = null

    val translationSource = container.moduleRepository
    val translationApi = container.translationApi
    val fileRepository = container.fileRepository
    val historyStore = container.historyStore
    val notifier = container.notifier
    val preferences = container.preferences
    val settings = container.settings

    val stateFlow = MutableStateFlow(ModuleDetailUiState())
    val uiState: StateFlow<*>
    val languageFlow: Flow<*>

    init {
        val readOnlyState = stateFlow.asStateFlow()
        // uiState is shared eagerly in viewModelScope, so it holds the latest projection with no
        // collectors, while languageFlow stays cold and runs its projection per collector.
        uiState = UiStateProjection(readOnlyState, 1).distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, ModuleDetailUiState())
        languageFlow = UiStateProjection(readOnlyState, 2).distinctUntilChanged()
    }

    /**
     * These maps are read at call time by loadDetail, resolveLanguage and refresh, so their
     * current contents decide each result.
     */
    var pendingLanguages: Map<String, Any> = emptyMap()
    var languageInfos: Map<String, TranslatedNotes> = emptyMap()
    var languageTags: Map<String, InstalledModule> = emptyMap()
    var excludedLanguages: Set<String> = emptySet()

    val textCache = TextCache()
    var history: List<Any> = emptyList()
    val translationCoordinator = BatchTranslator(
        viewModelScope,
        DetailCallback(this, 0),
        DetailAction(this, 1),
        container.translator::translate,
        container.translator::translateHtml,
        settings.targetLocale,
        DetailCallback(this, 1)
    )
    val speechController = SpeechController(
        viewModelScope,
        DetailCallback(this, 2),
        DetailAction(this, 2),
        targetLanguage,
        container.speechEngine,
        container.voiceOptions(),
        DetailCallback(this, 3)
    )

    /**
     * This block follows both controller fields because property initializers and init blocks run
     * in declaration order, and resetState reads those controllers.
     */
    init {
        viewModelScope.launch(block = DetailCollector(this, null, 3))
        viewModelScope.launch(block = DetailCollector(this, null, 4))
        viewModelScope.launch(block = DetailCollector(this, null, 5))
        viewModelScope.launch(block = DetailCollector(this, null, 6))
        viewModelScope.launch(block = DetailCollector(this, null, 7))
        viewModelScope.launch(block = DetailCollector(this, null, 8))
        viewModelScope.launch(block = DetailCollector(this, null, 9))
        viewModelScope.launch(block = DetailCollector(this, null, 10))
        viewModelScope.launch(block = DetailCollector(this, null, 11))
        viewModelScope.launch(block = DetailCollector(this, null, 0))
        viewModelScope.launch(block = DetailCollector(this, null, 1))
        viewModelScope.launch(block = DetailCollector(this, null, 2))
        resetState()
    }

    /**
     * Cancels and nulls every job held by the speech controller and the coordinator, drops cached
     * results and clears loading and progress, then relaunches the selected-source task.
     */
    fun resetState() {
        val speech = speechController
        (speech.player as SpeechPlayer).pendingText = null
        speech.job?.cancel()
        speech.job = null

        val coordinator = translationCoordinator
        val jobs = coordinator.jobs
        coordinator.generation += 1L
        coordinator.textJob?.cancel()
        coordinator.htmlJob?.cancel()
        coordinator.pendingJob?.cancel()
        coordinator.textJob = null
        coordinator.htmlJob = null
        coordinator.pendingJob = null
        for (job in jobs.values) {
            job.cancel()
        }
        jobs.clear()
        coordinator.results.clear()
        stateFlow.update { it.copy(isLoading = false, progress = 0) }

        // Cancelling the previous task before relaunching leaves only one ScopedTask launched by
        // resetState running at a time.
        selectedSource?.cancel()
        selectedSource = viewModelScope.launch(block = ScopedTask(this, null, 10))
    }

    /**
     * Sources come from pendingLanguages when it has entries, else from the first value of the
     * sources flow. The title comes from the target language's notes when present.
     */
    suspend fun loadDetail(): ModuleDetail? {
        var sources = pendingLanguages
        if (sources.isEmpty()) {
            sources = fileRepository.sourcesFlow.first()
        }
        val title = languageInfos[targetLanguage]?.title()
        return try {
            translationApi.fetchDetail(targetLanguage, sources, title)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            // A failed fetch returns the detail already in state, so the screen keeps its previous
            // detail.
            stateFlow.value.detail
        }
    }

    fun isInstallable(detail: ModuleDetail?): Boolean =
        isListed(detail?.language, targetLanguage, excludedLanguages)

    suspend fun updateSelection() {
        val detail = loadDetail()
        // MutableStateFlow.update may rerun this lambda under contention, so it only derives
        // values from the given state and fields.
        stateFlow.update { state ->
            val installable = isInstallable(detail)
            val translated = resolveLanguage(languageInfos, detail)
            // The releaseChannel is recomputed from preReleaseEnabled on every update.
            state.copy(
                detail = detail,
                releaseChannel = resolveReleaseStatus(state.latestRelease, preReleaseEnabled),
                translatedNotes = translated
            )
        }
        // refresh runs after the update so it reads the new detail's language.
        refresh()
    }

    /**
     * Lookup order is the target language's entry, then the detail language's entry, then a
     * default TranslatedNotes; whichever is chosen is combined with the detail.
     */
    fun resolveLanguage(languageInfos: Map<String, TranslatedNotes>, detail: ModuleDetail?): TranslatedNotes {
        val notes = languageInfos[targetLanguage]
            ?: (detail?.language?.let { languageInfos[it] } ?: TranslatedNotes(null, 0L, 255))
        return notes.withDetail(detail)
    }

    /**
     * Prefers any installed module whose language equals targetLanguage, then the key for the
     * detail's language, then the targetLanguage key. For example, with detail language fr and
     * target de, a value whose language is de wins over the fr key.
     */
    fun refresh() {
        val detailLanguage = stateFlow.value.detail?.language ?: targetLanguage
        val match = languageTags.values.firstOrNull { it.language == targetLanguage }
            ?: languageTags[detailLanguage]
            ?: languageTags[targetLanguage]
        stateFlow.update {
            it.copy(installed = match)
        }
    }
}

/**
 * Pre-release is returned only when preRelease is on and either no release exists or its version
 * is a pre-release; with preRelease off the result is always STABLE.
 */
fun resolveReleaseStatus(
    release: ReleaseInfo?,
    preRelease: Boolean
): ReleaseChannel {
    if (preRelease && (release == null || release.version.isPreRelease())) {
        return ReleaseChannel.PRE_RELEASE
    }
    return ReleaseChannel.STABLE
}
