// Stand-in until the first-commit src/main/java/unnamed/StoreManager.kt (still in pending-sources.txt, a later
// issue) compiles: only what the container (ModuleSyncManager), LspStoreApp and the APK export and
// size jobs (ApkExportCoroutine, UriSizeCoroutine) reach; the storage members are that file's own
// code, the folder read from the container's settings. Delete this file when that one comes in.
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.sync.Mutex

/** Package handlers the container sets: a package event is checked (or force-checked) by them. */
class StoreManager {
    constructor()

    /** The client builder's connection pool (kind 4); its call queues are that file's own code. */
    constructor(kind: Byte)

    @JvmField
    var context: Context? = null

    @JvmField
    var packageHandler: (suspend (String) -> Unit)? = null

    @JvmField
    var forcedPackageHandler: (suspend (String) -> Unit)? = null

    @JvmField
    var tasks: TaskSet? = null

    /** The app's settings: the chosen download folder and how long downloads are kept. */
    lateinit var settings: Settings

    /** The lock that serialises exports into the download folder (a Mutex). */
    @JvmField
    var store: Any? = Mutex()

    fun listChildren(uri: Uri): List<StoredFile> = try {
        this.context.let { ctxAny ->
            val ctx = ctxAny as Context
            ctx.contentResolver.query(
                DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)),
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_LAST_MODIFIED),
                null, null, null
            )?.use { cursor ->
                val idIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                val nameIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                val sizeIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_SIZE)
                // The last-modified column is optional; getColumnIndex returns -1 when it is
                // absent, and the time becomes 0.
                val modIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)

                buildList {
                    while (cursor.moveToNext()) {
                        val documentId = cursor.getString(idIdx) ?: continue
                        val name = cursor.getString(nameIdx) ?: continue
                        // A null size becomes 0 and a negative size is clamped to 0.
                        val size = if (cursor.isNull(sizeIdx)) 0L else cursor.getLong(sizeIdx).coerceAtLeast(0)
                        val modified = if (modIdx >= 0 && !cursor.isNull(modIdx)) cursor.getLong(modIdx) else 0L
                        add(StoredFile(documentId, name, size, modified))
                    }
                }
            } ?: emptyList()
        }
    } catch (t: Throwable) {
        emptyList()
    }

    fun queryDownloads(): List<StoredFile> = try {
        this.context.let { ctxAny ->
            val ctx = ctxAny as Context
            // Only entries that are no longer pending and sit in the store folder are listed. Any
            // failure gives an empty list.
            ctx.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.SIZE, MediaStore.Downloads.DATE_ADDED),
                "${MediaStore.Downloads.RELATIVE_PATH}=? AND ${MediaStore.Downloads.IS_PENDING}=0",
                arrayOf("Download/LSP_Store/"),
                null
            )?.use { cursor ->
                val idIdx = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                val nameIdx = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                val sizeIdx = cursor.getColumnIndexOrThrow(MediaStore.Downloads.SIZE)
                val dateIdx = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DATE_ADDED)

                buildList {
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idIdx).toString()
                        val name = cursor.getString(nameIdx) ?: continue
                        val size = cursor.getLong(sizeIdx)
                        // DATE_ADDED is in seconds; times 1000 gives milliseconds like the tree
                        // listing, so 5 becomes 5000.
                        val modified = cursor.getLong(dateIdx) * 1000L
                        add(StoredFile(id, name, size, modified))
                    }
                }
            } ?: emptyList()
        }
    } catch (t: Throwable) {
        emptyList()
    }

    fun copyToDownloads(file: File, s: String): Boolean {
        val ctx = this.context as Context
        // A failed existence query counts as "not present" and the copy goes ahead.
        val exists = try {
            ctx.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Downloads._ID),
                "${MediaStore.Downloads.RELATIVE_PATH}=? AND ${MediaStore.Downloads.DISPLAY_NAME}=?",
                arrayOf("Download/LSP_Store/", s), null
            )?.use { it.moveToFirst() } ?: false
        } catch (t: Throwable) {
            false
        }

        // An existing entry with the same name counts as success; its content is not compared.
        if (exists) return true

        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, s)
            put(MediaStore.Downloads.MIME_TYPE, "application/vnd.android.package-archive")
            // Stored relative paths end with a slash, which is why the queries compare against
            // "Download/LSP_Store/".
            put(MediaStore.Downloads.RELATIVE_PATH, "Download/LSP_Store")
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        // The entry is inserted as pending so other apps never see a half-written file. A null
        // insert result returns false; any later failure deletes the entry and rethrows.
        val pending = ctx.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
        try {
            val openOutput = ctx.contentResolver.openOutputStream(pending) ?: throw IllegalStateException("no output stream for $s")
            openOutput.use {
                FileInputStream(file).use { it2 -> it2.copyTo(it) }
            }

            // Clearing the pending flag makes the entry visible to other apps.
            val finalize = ContentValues().apply { put(MediaStore.Downloads.IS_PENDING, 0) }
            // An update touching no row counts as failure and goes through the same cleanup.
            if (ctx.contentResolver.update(pending, finalize, null, null) <= 0) {
                throw IllegalStateException("could not publish $s")
            }
            return true
        } catch (t: Throwable) {
            try {
                val ctx2 = this.context as Context
                ctx2.contentResolver.delete(pending, null, null)
            } catch (x: Throwable) {
                // ignored
            }
            throw t
        }
    }

    fun createDocumentCopy(uri: Uri, file: File, s: String): Boolean {
        val ctx = this.context as Context
        // The duplicate check is by display name. If listing fails, the list is empty and a new
        // document is created anyway.
        val children = this.listChildren(uri)
        for (child in children) {
            if (child.name == s) return true
        }

        val treeId = DocumentsContract.getTreeDocumentId(uri)
        val parentDoc = DocumentsContract.buildDocumentUriUsingTree(uri, treeId)
        val newDoc = DocumentsContract.createDocument(
            ctx.contentResolver, parentDoc,
            "application/vnd.android.package-archive", s
        ) ?: return false

        // On any copy failure the new document is deleted and the error rethrown, so no partial
        // file stays behind.
        try {
            val ctx2 = this.context as Context
            val out = ctx2.contentResolver.openOutputStream(newDoc) ?: throw IllegalStateException("no output stream for $s")
            out.use {
                FileInputStream(file).use { it2 -> it2.copyTo(it) }
            }
            return true
        } catch (t: Throwable) {
            try {
                val ctx3 = this.context as Context
                DocumentsContract.deleteDocument(ctx3.contentResolver, newDoc)
            } catch (x: Throwable) {
                // ignored
            }
            throw t
        }
    }

    /**
     * A blank stored folder yields null, which callers take to mean the MediaStore Downloads
     * folder.
     */
    suspend fun resolveUri(): Uri? {
        val name = settings.flow.state.value.getString(SettingKeys.downloadLocation.name, "") ?: ""
        if (name.isBlank()) return null
        return Uri.parse(name)
    }

    /** The folder an export goes to: the chosen download folder, or null for Downloads. */
    suspend fun pickExportUri(): Uri? = resolveUri()
}
