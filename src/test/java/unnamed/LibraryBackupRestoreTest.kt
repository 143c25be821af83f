package unnamed

import android.net.Uri
import io.github.quatetix.lspstore.LspStoreApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library is backed up to a file the user picked and restored from it, merged or replacing. */
@RunWith(RobolectricTestRunner::class)
class LibraryBackupRestoreTest {
    @Test
    fun backupThenMergeAndReplace() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val vm = SettingsViewModel(app.getContainer())
        val uri = Uri.fromFile(File(app.cacheDir, "library.json"))
        vm.setDownloadLocation("content://tree/apks")
        vm.setWifiOnly(true)
        vm.exportBackup(uri)
        vm.resetDownloadLocation()
        vm.setWifiOnly(false)
        vm.setAmoled(true)

        // Merge keeps what is stored and brings back only what the store lacks.
        vm.restoreBackup(uri, RestoreMode.MERGE)
        var state = vm.uiState.value
        assertEquals("content://tree/apks", state.downloadLocation)
        assertFalse(state.wifiOnly)
        assertTrue(state.amoled)

        // Replace stores the backup as it is, dropping what it does not name.
        vm.restoreBackup(uri, RestoreMode.REPLACE)
        state = vm.uiState.value
        assertTrue(state.wifiOnly)
        assertFalse(state.amoled)
    }

    @Test(expected = BackupIoException::class)
    fun aFileThatIsNoBackupFails() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val file = File(app.cacheDir, "notes.txt").apply { writeText("not json") }
        SettingsViewModel(app.getContainer()).restoreBackup(Uri.fromFile(file), RestoreMode.MERGE)
    }
}
