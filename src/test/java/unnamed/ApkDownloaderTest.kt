/*
 * Exercises the app container's APK downloader against a stub server whose root holds the served
 * files. Each test writes a file under the release path, starts or reuses a download by its
 * PackageInfo2 key, then awaits it with a progress callback. The tests check the saved file, the
 * task state read from the downloader's state flow, resumed part files and the export into
 * Downloads. The fields start the stub and set its URL under StubRedirect.PROPERTY, and tearDown
 * undoes both.
 */
package unnamed

import android.provider.MediaStore
import io.github.quatetix.lspstore.LspStoreApp
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.security.MessageDigest
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Downloads an asset from the stub server into the app's APK folder, reporting progress. */
@RunWith(RobolectricTestRunner::class)
class ApkDownloaderTest {
    private val root = Files.createTempDirectory("apks")
    /**
     * JUnit builds a new instance per test, so every test gets its own temp root and stub.
     */
    private val stub = StubServer(root, 0).start().also { System.setProperty(StubRedirect.PROPERTY, it.url()) }
    private val app = RuntimeEnvironment.getApplication() as LspStoreApp
    private val downloader = app.container.apkDownloader
    private val url = "https://github.com/o/m/releases/download/v1/"

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    /**
     * Reads a task's DownloadState straight from the flow's backing map by key; a missing key
     * makes the cast throw.
     */
    private fun state(key: String) = ((downloader.stateFlow as Flow).store.value as Map<*, *>)[key] as DownloadState

    @Test
    fun servedAssetLandsInTheApkFolderWithProgressReachingDone() = runBlocking {
        // The pattern repeats every 251 bytes, so a shifted or dropped chunk changes the content.
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        Files.createDirectories(root.resolve("github.com/o/m/releases/download/v1"))
        Files.write(root.resolve("github.com/o/m/releases/download/v1/my mod(1).apk"), bytes)
        val key = downloader.getOrStartDownload(PackageInfo2("my mod(1).apk", url + "my%20mod(1).apk", 0L))
        val seen = ArrayList<Pair<Long, Long>>()
        val file = withTimeout(60_000) { downloader.awaitDownload(key) { done, total -> seen.add(done to total) } }
        assertEquals(downloader.getApkDir(), file.parentFile)
        // The saved name is the key, a dash, then the asset name with the space and both
        // parentheses each turned into an underscore, so "my mod(1).apk" becomes "my_mod_1_.apk".
        assertEquals("$key-my_mod_1_.apk", file.name)
        assertArrayEquals(bytes, file.readBytes())
        // Progress pairs are recorded in order, so the last one shows the final callback saw done
        // equal to the 200000-byte total.
        assertEquals(200_000L to 200_000L, seen.last())
        assertEquals(TaskStatus.COMPLETED, state(key).status)
        // The installer lists what the downloader keeps.
        assertEquals(listOf(file), app.container.apkInstaller.loadStore())
    }

    @Test
    fun missingAssetEndsFailed() = runBlocking {
        val key = downloader.getOrStartDownload(PackageInfo2("gone.apk", url + "gone.apk", 10L))
        val error = runCatching { withTimeout(60_000) { downloader.awaitDownload(key) { _, _ -> } } }.exceptionOrNull()
        // The failure surfaces as the awaited call throwing, and its message carries the stub's
        // 404 status.
        assertTrue(error is IOException && error.message == "HTTP 404")
        assertEquals(TaskStatus.FAILED, state(key).status)
    }

    @Test
    fun partFileIsResumedFromItsEnd() = runBlocking {
        val bytes = ByteArray(100_000) { (it % 241).toByte() }
        Files.createDirectories(root.resolve("github.com/o/m/releases/download/v1"))
        Files.write(root.resolve("github.com/o/m/releases/download/v1/part.apk"), bytes)
        val info = PackageInfo2("part.apk", url + "part.apk", 0L)
        // Writes 40000 zero bytes under the same key-and-name file the downloader uses, so it
        // finds a part file and carries on from offset 40000.
        File(downloader.getApkDir().apply { mkdirs() }, DownloadKeys.keyFor(info) + "-part.apk").writeBytes(ByteArray(40_000))
        val got = withTimeout(60_000) { downloader.awaitDownload(downloader.getOrStartDownload(info)) { _, _ -> } }.readBytes()
        // The part file's bytes stay (a restart would overwrite them); the 206 brings the rest.
        assertArrayEquals(ByteArray(40_000), got.copyOfRange(0, 40_000))
        assertArrayEquals(bytes.copyOfRange(40_000, 100_000), got.copyOfRange(40_000, got.size))
    }

    /** A finished download is also exported into Downloads as "<name>-<hash of its bytes>.apk". */
    @Test
    fun finishedDownloadIsExportedIntoDownloads() = runBlocking {
        val bytes = byteArrayOf(0x50, 0x4B, 3, 4)
        Files.createDirectories(root.resolve("github.com/o/m/releases/download/v1"))
        Files.write(root.resolve("github.com/o/m/releases/download/v1/m.apk"), bytes)
        // Takes the first 8 digest bytes as 16 lowercase hex characters, the suffix the exported
        // name carries.
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).take(8).joinToString("") { "%02x".format(it) }
        // Re-reads the resolver's insert log on every call and collects each inserted display
        // name.
        val names = { shadowOf(app.contentResolver).insertStatements.toList().map { it.contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME) } }
        // The timeout also bounds the wait for the export, which may land after awaitDownload
        // returns.
        withTimeout(60_000) {
            downloader.awaitDownload(downloader.getOrStartDownload(PackageInfo2("m.apk", url + "m.apk", 0L))) { _, _ -> }
            // The hand-off job exports once the download is done.
            while ("m-$hash.apk" !in names()) delay(20)
        }
    }
}
