/*
 * Writes a short non-JSON text file to the app's cache directory and passes its file URI to the
 * settings view model's restore in merge mode inside runBlocking, so the call finishes on the test
 * thread. The test passes only if that call throws BackupIoException.
 */
package unnamed

import android.net.Uri
import io.github.quatetix.lspstore.LspStoreApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Restoring the library from a picked file that is no backup fails with BackupIoException (backup and
 * restore themselves: SettingsRouteTest; merge and replace: PageStoreTest).
 */
@RunWith(RobolectricTestRunner::class)
class LibraryBackupRestoreTest {
    @Test(expected = BackupIoException::class)
    fun aFileThatIsNoBackupFails() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val file = File(app.cacheDir, "notes.txt").apply { writeText("not json") }
        SettingsViewModel(app.getContainer()).restoreBackup(Uri.fromFile(file), RestoreMode.MERGE)
    }
}
