/*
 * Moves a LibraryBackup to and from a document the user picked. write encodes the backup to JSON
 * bytes and writes them; read loads all the bytes and decodes them. Both turn stream failures into
 * BackupIoException.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlinx.serialization.json.Json
import java.io.IOException

/**
 * Reads and writes a library backup as UTF-8 JSON at a URI the user picked, through the
 * ContentResolver. Every failure, a URI that cannot be opened or a file that is no backup,
 * comes out as a BackupIoException naming the URI.
 */
object LibraryBackupFile {
    @JvmField
    val format = Json {
        ignoreUnknownKeys = true
        // encodeDefaults writes every field even when it holds its default, so an empty list still
        // appears in the file.
        encodeDefaults = true
    }

    @JvmStatic
    fun write(resolver: ContentResolver, uri: Uri, backup: LibraryBackup) {
        // Encoding finishes before the stream opens, so a backup that fails to encode leaves the
        // target file as it was.
        val bytes = format.encodeToString(LibraryBackupSerializer.INSTANCE, backup).toByteArray(Charsets.UTF_8)
        try {
            // Mode "wt" truncates, so a shorter backup leaves no trailing bytes from an older file.
            val out = resolver.openOutputStream(uri, "wt") ?: throw IOException("Cannot open $uri")
            out.use { it.write(bytes) }
        } catch (e: IOException) {
            throw BackupIoException("Cannot write backup to $uri", e)
        }
    }

    @JvmStatic
    fun read(resolver: ContentResolver, uri: Uri): LibraryBackup {
        val text = try {
            val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
            // The whole file is read into memory before decoding; use closes the stream even when
            // the read fails.
            input.use { String(it.readBytes(), Charsets.UTF_8) }
        } catch (e: IOException) {
            throw BackupIoException("Cannot read backup from $uri", e)
        }
        return try {
            // The result is whatever version the file holds; no upgrade through toCurrent happens
            // here.
            format.decodeFromString(LibraryBackupSerializer.INSTANCE, text) as LibraryBackup
        } catch (e: IllegalArgumentException) {
            // kotlinx.serialization's decoding errors are IllegalArgumentExceptions.
            throw BackupIoException("Not a library backup: $uri", e)
        }
    }
}
