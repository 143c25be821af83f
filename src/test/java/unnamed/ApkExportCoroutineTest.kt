/*
 * Runs ApkExportCoroutine on a small file in the cache dir under three settings: no folder chosen,
 * a folder picked through SettingsViewModel, and a retention of zero weeks. export() drives the
 * coroutine to its boolean result, and stored() reads the first value of the facade's status flow.
 * The shadow content resolver records inserts and supplies the output stream for the Downloads
 * row. The picked-folder test registers DeviceFolders as a content provider and checks persisted
 * URI grants as well as the written file.
 */
package unnamed

import android.content.ContentUris
import android.provider.MediaStore
import io.github.quatetix.lspstore.DeviceFolders
import io.github.quatetix.lspstore.LspStoreApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Exporting a downloaded APK: into Downloads with no folder chosen, into the folder the settings
 * screen picked, and nowhere when downloads are not kept.
 */
@RunWith(RobolectricTestRunner::class)
class ApkExportCoroutineTest {
    private val app = RuntimeEnvironment.getApplication() as LspStoreApp
    private val bytes = byteArrayOf(0x50, 0x4B, 3, 4, 9)
    /**
     * The export is expected to reuse this file name unchanged, both as the Downloads display name
     * and as the file name in a picked folder.
     */
    private val apk = File(app.cacheDir, "m-0123456789abcdef.apk").apply { writeBytes(bytes) }

    private fun export() = runBlocking { ApkExportCoroutine(app.container.storeManager, apk, apk.name).invoke(null) }

    private fun stored(): Any? = runBlocking { app.container.facade.statusFlow.first() }

    @Test
    fun exportWritesTheApkIntoDownloads() {
        val resolver = shadowOf(app.contentResolver)
        val out = ByteArrayOutputStream()
        // The shadow resolver gives the first inserted row id 1, so this stream captures the bytes
        // the export writes.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), out)

        val exported = export()

        assertEquals(true, exported)
        assertArrayEquals(bytes, out.toByteArray())
        assertEquals(apk.name, resolver.insertStatements.single().contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME))
    }

    /** The picked folder (a tree URI) is kept with its grant, the previous folder's grant given up, and it receives the export. */
    @Test
    fun exportGoesToThePickedFolder() {
        Robolectric.setupContentProvider(DeviceFolders::class.java, DeviceFolders.AUTHORITY)
        val first = Files.createTempDirectory("first").toFile()
        val second = Files.createTempDirectory("second").toFile()
        val settings = SettingsViewModel(app.container)
        // Gets the settings scope's Job, and notes the jobs already running so only those started
        // by a pick are waited on.
        val jobs = (settings.getScope() as CoroutineScope).coroutineContext[Job]!!
        val running = jobs.children.toSet()
        // Picks folder and waits until the pick is done, its grants taken and released.
        fun pick(folder: File) {
            settings.setDownloadLocation(DeviceFolders.treeUri(folder).toString())
            // A pick counts as done once every child left is one that existed before it.
            assertTrue(idleUntil { jobs.children.all { it in running } })
        }
        pick(first)
        pick(second)
        assertEquals(DeviceFolders.treeUri(second).toString(), stored())
        // Only the second folder's grant remains, because picking it released the first one's
        // grant.
        assertEquals(listOf(DeviceFolders.treeUri(second)), app.contentResolver.persistedUriPermissions.map { it.uri })
        // Picking the stored folder again keeps its grant.
        pick(second)
        assertEquals(listOf(DeviceFolders.treeUri(second)), app.contentResolver.persistedUriPermissions.map { it.uri })

        assertEquals(true, export())
        assertArrayEquals(bytes, File(second, apk.name).readBytes())
        // The first folder stays empty, so the export used only the stored folder.
        assertEquals(0, first.list()!!.size)
    }

    /** "Keep APKs" 0: the export is skipped and reported done. */
    @Test
    fun nothingIsExportedWhenDownloadsAreNotKept() {
        SettingsViewModel(app.container).setDownloadRetentionWeeks(0)
        // The zero-week setting is applied asynchronously, and the export mode reading 0 shows it
        // took effect.
        assertTrue(idleUntil { runBlocking { app.container.facade.readExportMode() } == 0 })
        // Returns true with no insert below, so a skipped export is reported as success.
        assertEquals(true, export())
        assertEquals(0, shadowOf(app.contentResolver).insertStatements.size)
    }
}
