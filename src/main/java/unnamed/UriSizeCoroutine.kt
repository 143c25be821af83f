package unnamed

import android.content.Context
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope

@Suppress("unused", "unused_parameter")
class UriSizeCoroutine(val AppInstaller2: StoreManager, val variant: Byte) {

    // Variant 0 yields the total size, any other variant the display name.
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        when (variant.toInt()) {
            0 -> totalSize()
            else -> displayName()
        }

    // ---- Total size of the entries whose name matches the pattern -----------

    private suspend fun totalSize(): Long {
        // With no resolved URI, the sizes come from queryDownloads() instead of the children of
        // the URI.
        val ready = AppInstaller2.resolveUri()
        return try {
            val downloads = if (ready != null)
                AppInstaller2.listChildren(ready)
            else
                AppInstaller2.queryDownloads()

            // Only names matching versionSuffixPattern count toward the total. An empty or fully
            // filtered list sums to 0.
            downloads
                .filter { ApkNameResolver.versionSuffixPattern.containsMatchIn(it.name) }
                .sumOf { it.size }
        } catch (ignored: Throwable) {
            // Any failure while listing or summing reports 0 instead of propagating.
            0L
        }
    }

    // ---- Human-readable name for the picked tree ----------------------------

    private suspend fun displayName(): String? {
        val awaitUri = AppInstaller2.resolveUri() ?: return null
        val treeDocId = try {
            // URIs that are not tree URIs make this throw. treeDocId is then null, and the lookups
            // below end in null.
            DocumentsContract.getTreeDocumentId(awaitUri)
        } catch (ignored: Throwable) {
            null
        }

        // 1) For the primary volume, use the path inside the tree id.
        if (treeDocId != null && treeDocId.startsWith("primary:")) {
            // For example, "primary:Download/Apps" gives "Download/Apps". A bare "primary:" leaves
            // an empty string and falls through to the provider query.
            val sub = treeDocId.substringAfter(':').trimStart('/')
            if (sub.isNotEmpty()) return sub
        }

        // 2) Otherwise, ask the provider for DISPLAY_NAME.
        val queried = try {
            (AppInstaller2.context as Context).contentResolver.query(
                DocumentsContract.buildDocumentUriUsingTree(
                    awaitUri,
                    DocumentsContract.getTreeDocumentId(awaitUri)
                ),
                arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME),
                null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0)?.takeIf { it.isNotBlank() } else null
            }
        } catch (ignored: Throwable) {
            null
        }
        // A blank or missing DISPLAY_NAME falls through to the doc-id fallback.
        if (queried != null) return queried

        // 3) Last resort: the part of the doc id after the colon.
        return treeDocId?.substringAfter(':')?.takeIf { it.isNotBlank() }
    }
}
