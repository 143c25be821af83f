/*
 * Stores a tree URI for a folder on the primary volume with putKey, then runs UriSizeCoroutine on
 * the store manager to name it. The percent-encoded document id is decoded and its primary volume
 * prefix dropped, leaving the plain folder path Download/Apps.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chosen download folder on the primary volume is named by its path. */
@RunWith(RobolectricTestRunner::class)
class UriSizeCoroutineTest {
    @Test
    fun primaryVolumeFolderIsNamedByItsPath() {
        val container = (RuntimeEnvironment.getApplication() as LspStoreApp).container
        runBlocking { container.facade.putKey("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FApps") }
        assertEquals("Download/Apps", runBlocking { UriSizeCoroutine(container.storeManager, 1).invoke(this) })
    }
}
