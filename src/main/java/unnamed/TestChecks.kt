/*
 * Builds the named checks as Callables in a linked map, so their order is kept. Each check blocks
 * the thread that calls it through runBlocking. The translation check uses getOrThrow, which turns
 * a failed Result into a thrown exception.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking

/**
 * The test screen's checks on the app's container, in run order: the full module index is fetched
 * from the sources, the download folder can take a file, and a word is translated with the
 * configured service. Each answers what it found or throws.
 */
fun testChecks(container: ModuleSyncManager): Map<String, Callable<String>> = linkedMapOf(
    "Module index" to Callable { "${runBlocking { container.indexRepo.fetchFullIndex() }.size} modules" },
    "Downloads" to Callable {
        val dir = container.apkDownloader.getApkDir()
        dir.mkdirs()
        val probe = java.io.File.createTempFile("test", ".tmp", dir)
        try {
            // Writes 1024 zero bytes, so a working folder reports "1024 bytes written to" followed
            // by the folder's name.
            probe.writeBytes(ByteArray(1024))
            "${probe.length()} bytes written to ${dir.name}"
        } finally {
            // Deleted in finally so the probe file is removed even when the write throws.
            probe.delete()
        }
    },
    "Translation" to Callable { runBlocking { container.translationService.translate("Hello") }.getOrThrow() },
)
