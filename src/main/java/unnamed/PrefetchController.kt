/*
 * Launches translations of a module's summary and readme HTML and keeps the number of running
 * requests in the UI state. translateIfNeeded reads the current state and starts at most one
 * active job per text. It skips text that is blank or already translated, and, unless forced, text
 * already in the target language. Each job goes through runTranslation, which tracks a request id
 * in pendingRequests. A result is applied only if the generation captured at launch still equals
 * generation and the id is still pending.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PrefetchController(
    val scope: CoroutineScope,
    val stateHolder: StateHolder,
    private val repository: ModuleRepository,
    private val descriptionTranslator: Translator,
    private val changelogTranslator: Translator,
    private val flowHolder: FlowHolder,
    private val languageState: StateHolder,
) {
    var descriptionJob: Job? = null
    private var changelogJob: Job? = null
    private var otherJob: Job? = null
    private val runningJobs = LinkedHashMap<String, Job>()
    /**
     * Ids of requests still running. Its size is what translationsInFlight shows.
     */
    private val pendingRequests = LinkedHashSet<Long>()
    private var requestCounter = 0L
    /**
     * Compared with each request's captured value, so changing it makes results of earlier
     * requests be ignored.
     */
    var generation = 0L
    var autoTranslate = false
    var showOriginal = false

    /**
     * Copies the state with translationsInFlight set to the current pending count.
     */
    private fun withPendingCount(state: ModuleDetailUiState): ModuleDetailUiState =
        state.copy(translationsInFlight = pendingRequests.size)

    /**
     * Nothing is launched unless a detail is loaded and showTranslation is on. Force bypasses only
     * the language checks.
     */
    fun translateIfNeeded(force: Boolean) {
        val language = AppPreference.translationLanguage
        val detail = (stateHolder.current() as ModuleDetailUiState).detail
        if (detail != null && (stateHolder.current() as ModuleDetailUiState).showTranslation) {
            // The module's summary is the description text the site gives; it fills translatedSummary.
            val description = detail.module.summary
            if (description != null && !description.isBlank() &&
                (stateHolder.current() as ModuleDetailUiState).translatedSummary == null &&
                (force || !TextLanguage.isInLanguage(description, language.get() as String))
            ) {
                val job = descriptionJob
                // A job that is still active is kept, so repeated calls start no duplicate
                // translation.
                if (job == null || !job.isActive) {
                    // Captured now, so a later generation change marks this result stale.
                    val generation = this.generation
                    descriptionJob = scope.launch {
                        runTranslation(description, descriptionTranslator::translate, generation) { translated ->
                            repository.updateState { it.copy(translatedSummary = translated) }
                        }
                    }
                }
            }
            val changelog = detail.readmeHtml
            if (changelog != null && !changelog.isBlank() &&
                (stateHolder.current() as ModuleDetailUiState).translatedReadmeHtml == null
            ) {
                if (!force) {
                    // Only the first 6000 characters are checked, with whitespace collapsed
                    val text = changelog.take(6000)
                    if (TextLanguage.isInLanguage(TextLanguage.whitespace.replace(text, " "), language.get() as String)) {
                        // This return only skips the readme, because the summary was already
                        // handled above.
                        return
                    }
                }
                val job = changelogJob
                if (job == null || !job.isActive) {
                    val generation = this.generation
                    changelogJob = scope.launch {
                        runTranslation(changelog, changelogTranslator::translate, generation) { translated ->
                            repository.updateState { it.copy(translatedReadmeHtml = translated) }
                        }
                    }
                }
            }
        }
    }

    suspend fun <T> runTranslation(
        text: String,
        translate: suspend (String) -> Result<T>,
        requestGeneration: Long,
        onSuccess: (T) -> Unit,
    ) {
        // Captured before translating, so the finally updates this same flow.
        val uiState = repository.state.uiState
        // Ids count up from 1, so each in-flight request is tracked separately and
        // translationsInFlight equals the number still running.
        val requestId = requestCounter + 1L
        requestCounter = requestId
        // The count published here includes this request before translate suspends. For example,
        // two overlapping calls give ids 1 and 2 and a count of 2, and when 1 finishes the count
        // drops to 1.
        pendingRequests.add(requestId)
        repository.updateState { withPendingCount(it) }
        try {
            val result = translate(text)
            // If this coroutine was cancelled during translate, this throws, so no result or
            // message is applied. The finally still runs.
            currentCoroutineContext().ensureActive()
            // Results of stale or dropped requests are ignored
            if (requestGeneration == generation && pendingRequests.contains(requestId)) {
                result.onSuccess(onSuccess)
                val error = result.exceptionOrNull()
                if (error != null) {
                    // Rethrown so a cancelled translation is not recorded as a failure message.
                    if (error is CancellationException) {
                        throw error
                    }
                    // A failure is shown as its message, or as toString when the message is null.
                    repository.updateState { it.copy(message = error.message ?: error.toString()) }
                }
            }
        } finally {
            // remove returns false when the id was already cleared, and in that case the count is
            // not republished.
            if (pendingRequests.remove(requestId)) {
                uiState.update { withPendingCount(it) }
            }
        }
    }
}
