/*
 * Tests the container's APK installer under Robolectric, using a small file in the installer
 * store's APK folder. Each action is checked through the activity Robolectric records as started.
 * An install must open a view intent on a file-provider content URI with read permission, readable
 * back through the resolver, and an uninstall a delete intent. Refusals are checked too: no
 * installer activity, a file outside the APK folder, and a root install with no su and no
 * fallback.
 */
package unnamed

import android.content.Intent
import io.github.quatetix.lspstore.LspStoreApp
import io.github.quatetix.lspstore.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hands a downloaded APK to the package installer, and a package to the uninstall screen. */
@RunWith(RobolectricTestRunner::class)
class ApkInstallerTest {
    private val app = RuntimeEnvironment.getApplication() as LspStoreApp
    private val installer = app.container.apkInstaller
    /**
     * The space in this name appears percent-encoded in the content URI checked below.
     */
    private val apk = File(installer.store.getApkDir().apply { mkdirs() }, "k1-demo module.apk")
        .apply { writeBytes(byteArrayOf(0x50, 0x4B, 3, 4, 42)) }

    // A permit the installer never gives back makes the next install wait: the timeout fails it.
    private fun inTime(block: suspend CoroutineScope.() -> Unit) = runBlocking { withTimeout(60_000, block) }

    @Test
    fun installOpensThePackageInstallerOnAContentUriOfTheFile() = inTime {
        registerPackageInstaller()
        assertEquals(InstallSuccess, installer.installApk(apk, false, true))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content://io.github.quatetix.lspstore.fileprovider/apk/k1-demo%20module.apk", intent.data.toString())
        // Masks the flags so other flags set on the intent don't affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val bytes = app.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes() }
        assertArrayEquals(apk.readBytes(), bytes)
        // A second install must also succeed, which needs the first to have returned its permit;
        // inTime turns a stuck wait into a failure.
        assertEquals(InstallSuccess, installer.installApk(apk, false, true))
    }

    @Test
    fun installIsRefusedWithoutInstallerOrOutsideTheSharedFolder() = inTime {
        // Nothing is registered yet, so no activity can take the install.
        val noInstaller = installer.installApk(apk, false, true)
        assertEquals(InstallFailure(app.getString(R.string.install_no_installer)), noInstaller)
        registerPackageInstaller()
        val outside = File(app.filesDir, "other.apk").apply { writeBytes(byteArrayOf(1)) }
        // A file outside the APK folder gives null rather than a failure value.
        assertNull(installer.installApk(outside, false, true))
        // su is missing here, so a root install fails and, without fallback, nothing opens.
        assertEquals(InstallFailure(app.getString(R.string.install_root_failed)), installer.installApk(apk, true, false))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun uninstallOpensTheDeleteScreenForThePackage() = runBlocking {
        assertEquals(UninstallDone, installer.uninstallPackage("com.example.module", false))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, intent.action)
        assertEquals("package:com.example.module", intent.dataString)
    }
}
