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

/** The library is backed up to a file the user picked and restored from it, merged or replacing. */
@RunWith(RobolectricTestRunner::class)
class LibraryBackupRestoreTest {
    @Test
    fun backupThenMergeAndReplace() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val pages = app.getContainer().pageStore
        val vm = SettingsViewModel(app.getContainer())
        val uri = Uri.fromFile(File(app.cacheDir, "library.json"))
        pages.savePage("com.a")
        vm.exportBackup(uri)
        pages.deletePage("com.a")
        pages.savePage("com.b")

        // Merge keeps what is stored and adds what only the backup has.
        vm.restoreBackup(uri, RestoreMode.MERGE)
        assertEquals(setOf("com.a", "com.b"), pages.fetchSnapshot().savedIds.toSet())

        // Replace stores the backup as it is, dropping what it does not name.
        vm.restoreBackup(uri, RestoreMode.REPLACE)
        assertEquals(listOf("com.a"), pages.fetchSnapshot().savedIds)
    }

    @Test(expected = BackupIoException::class)
    fun aFileThatIsNoBackupFails() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val file = File(app.cacheDir, "notes.txt").apply { writeText("not json") }
        SettingsViewModel(app.getContainer()).restoreBackup(Uri.fromFile(file), RestoreMode.MERGE)
    }
}
