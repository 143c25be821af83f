// Stand-in until the first-commit src/main/java/unnamed/VerdictCleanupTask.kt (still in
// pending-sources.txt) compiles: it is a merged suspend block of 13 tasks, most of them the detail
// screen's, with about 60 missing names. Only label 9, the start-up clean-up LspStoreApp launches.
// Delete this file when that one comes in.
package unnamed

import android.content.SharedPreferences
import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The one-time clean-up LspStoreApp launches as label 9: drops the "not applicable" verdicts from
 * the page store, and only once that has completed writes not_applicable_verdict_cleanup_done, so
 * a failed clean-up runs again at the next start.
 */
class VerdictCleanupTask(
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<*>?,
    @JvmField val label: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (label.toInt() != 9) throw UnsupportedOperationException("label $label needs the first-commit task")
        val app = third as LspStoreApp
        val prefs = fourth as SharedPreferences
        try {
            app.getContainer().pageStore.cleanupNotApplicable()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            return
        }
        try {
            prefs.edit().putBoolean("not_applicable_verdict_cleanup_done", true).apply()
        } catch (e: Throwable) {
            // failures are ignored
        }
    }
}
