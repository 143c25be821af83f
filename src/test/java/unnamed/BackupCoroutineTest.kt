/*
 * Runs one BackupCoroutine edit directly on an in-memory preference map with a no-op continuation.
 * It checks that removing a matching pending install rewrites the stored list and sets ChangeFlag
 * only when something was removed.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class BackupCoroutineTest {
    private val history = HistoryStore(RemoteConfig(Json.Default))

    private fun pending(id: String) = PendingInstall(id, "com.$id", null, null, 1L, "1.0", 0L, null)

    /**
     * Decodes the stored install-results list and returns its ids in order.
     */
    private fun ids(prefs: MutablePreferenceValues) =
        history.parseList(prefs[Coroutines.installResults]).map { (it as PendingInstall).id }

    /** The install-results edit drops a stored pending install and says so; an absent one changes nothing. */
    @Test
    fun removesAPendingInstallAndFlagsOnlyARealChange() {
        val prefs = MutablePreferenceValues(emptyMap())
        prefs[Coroutines.installResults] = history.json.encode(InstallResultList.Serializer.INSTANCE,
            InstallResultList(arrayListOf(pending("a"), pending("b"))))
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        val removed = ChangeFlag()
        BackupCoroutine(history, pending("a"), removed, null, 6.toByte()).invoke(prefs, done)
        assertTrue(removed.changed)
        assertEquals(listOf("b"), ids(prefs))
        val absent = ChangeFlag()
        // Reuses the same prefs and continuation, so the list left by the first edit is the input
        // here.
        BackupCoroutine(history, pending("x"), absent, null, 6.toByte()).invoke(prefs, done)
        assertFalse(absent.changed)
        assertEquals(listOf("b"), ids(prefs))
    }
}
