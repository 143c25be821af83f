package unnamed

import android.content.ContentUris
import android.provider.MediaStore
import io.github.quatetix.lspstore.LspStoreApp
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Exporting a downloaded APK with no folder chosen writes its bytes into Downloads. */
@RunWith(RobolectricTestRunner::class)
class ApkExportCoroutineTest {
    @Test
    fun exportWritesTheApkIntoDownloads() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val bytes = byteArrayOf(0x50, 0x4B, 3, 4, 9)
        val apk = File(app.cacheDir, "m-0123456789abcdef.apk").apply { writeBytes(bytes) }
        val resolver = shadowOf(app.contentResolver)
        val out = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), out)

        val exported = runBlocking { ApkExportCoroutine(app.container.storeManager, apk, apk.name).invoke(null) }

        assertEquals(true, exported)
        assertArrayEquals(bytes, out.toByteArray())
        assertEquals(apk.name, resolver.insertStatements.single().contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME))
    }
}
