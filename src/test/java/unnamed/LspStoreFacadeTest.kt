/*
 * Drives the facade over the Robolectric application. A collector on the default dispatcher
 * records every value of saveFlow while settings are written. Then ComponentProvider.releaseAll
 * drops the held components, so a second facade has to read the stored file. releaseAll also runs
 * after each test, so the next test starts from fresh components.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings written through the facade reach its flows at once and are read back after a restart. */
@RunWith(RobolectricTestRunner::class)
class LspStoreFacadeTest {
    @After
    fun tearDown() = ComponentProvider.releaseAll()

    @Test
    fun settingsPersistAndTheirFlowsEmitChanges() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val facade = LspStoreFacade(app)
        val config = TranslatorConfig(TranslationProvider.DEEPL, "", "", "key-1", "", "")
        runBlocking {
            val seen = ArrayList<Any?>()
            val job = launch(Dispatchers.Default) { facade.saveFlow.collect { synchronized(seen) { seen.add(it) } } }
            // This first wait holds until the collector has seen the current value, so the writes
            // below are seen as a change from it and do not race the subscription.
            withTimeout(60_000) { while (synchronized(seen) { seen.isEmpty() }) delay(10) }
            // Dynamic colour reads as on until it is set; code 5 turns it off.
            facade.disableAsync(false)
            facade.close(NavigationMode.DARK)
            facade.refresh(config)
            facade.putCount(6)
            // The test waits for two entries, the starting true and the changed value. It then
            // cancels the collector before the assertion reads the list, which is guarded by the
            // same lock.
            withTimeout(60_000) { while (synchronized(seen) { seen.size < 2 }) delay(10) }
            job.cancel()
            assertEquals(listOf<Any?>(true, false), seen)
        }
        // A new process: the store is read from its file again.
        ComponentProvider.releaseAll()
        val again = LspStoreFacade(app)
        runBlocking {
            assertEquals(false, again.saveFlow.first())
            assertEquals(NavigationMode.DARK, again.closeFlow.first())
            val read = again.flushFlow.first() as TranslatorConfig
            assertEquals(TranslationProvider.DEEPL, read.provider)
            assertEquals("key-1", read.deeplApiKey)
            assertEquals(6, again.countFlow.first())
            // Untouched settings keep their defaults.
            assertEquals(false, again.enabled.first())
        }
    }
}
