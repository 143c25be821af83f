/*
 * Builds an APK on disk by copying every entry of the build's resource APK and adding two module
 * files, serves it from a stub HTTP server, and runs ModuleCache.resolve over a range fetcher.
 * After the checks the server is stopped. A new cache over the same directory must still answer,
 * and it can only do so from the variant-cache.json it wrote.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** ModuleCache reads a served APK's manifest and module files by range requests, then from its disk cache. */
class ModuleCacheTest {
    @Test
    fun inspectsARemoteApkAndKeepsTheResult() = runBlocking {
        val root = Files.createTempDirectory("apk")
        // The directory under the root is named for the asset URL's host, so the stub can serve
        // the file once the property redirects requests to it.
        val apk = Files.createDirectories(root.resolve("example.org")).resolve("m.apk").toFile()
        // The build's resource APK holds this app's compiled manifest; the module files go beside it.
        ZipOutputStream(apk.outputStream()).use { out ->
            ZipFile("target/resources.ap_").use { zip ->
                for (entry in zip.entries()) {
                    out.putNextEntry(ZipEntry(entry.name))
                    zip.getInputStream(entry).use { it.copyTo(out) }
                }
            }
            out.putNextEntry(ZipEntry("META-INF/xposed/module.prop"))
            // A line with an empty key sits between the two settings. The spaces around the second
            // '=' must not stop targetApiVersion from being read as 100.
            out.write("minApiVersion=101\n=skipped\ntargetApiVersion = 100\n".toByteArray())
            out.putNextEntry(ZipEntry("META-INF/xposed/scope.list"))
            // The leading space and the blank line are dropped, which leaves the two scope entries
            // asserted below.
            out.write(" android\n\ncom.a.b\n".toByteArray())
        }
        val stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        val client = createHttpClient()
        val dir = Files.createTempDirectory("cache").toFile()
        val asset = PackageInfo2("m.apk", "https://example.org/m.apk?t=1", apk.length())
        try {
            val meta = ModuleCache(RangeFetcher(client), dir, StringCodec(Json)).resolve(asset)!!
            assertEquals("io.github.quatetix.lspstore", meta.packageName)
            assertEquals(26, meta.minSdk)
            assertEquals(34, meta.targetSdk)
            // The XposedProvider in the manifest marks it as a module.
            assertTrue(meta.hasXposedDeclaration)
            assertEquals(101, meta.minApiVersion)
            assertEquals(100, meta.targetApiVersion)
            assertEquals(listOf("android", "com.a.b"), meta.scope)
            assertTrue(File(dir, "variant-cache.json").isFile)
        } finally {
            client.close()
            stub.stop()
            System.clearProperty(StubRedirect.PROPERTY)
        }
        // With the server gone, a fresh cache answers from the file.
        assertEquals(26, ModuleCache(RangeFetcher(createHttpClient()), dir, StringCodec(Json)).resolve(asset)!!.minSdk)
    }
}
