/*
 * Installs and uninstalls packages. When root is requested it first runs a pm command through su,
 * and if that fails or is skipped it falls back to the system installer or uninstaller activity.
 * For a manual install, openApk maps the file's canonical path under a configured FileProvider
 * root to a content URI and starts ACTION_VIEW on it. Manual installs are serialised by a
 * single-permit semaphore.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import io.github.quatetix.lspstore.LspStoreApp
import io.github.quatetix.lspstore.R
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class ApkInstaller(
    app: LspStoreApp, val store: ApkDownloader
) {
    val context: Context = app.applicationContext
    /**
     * One permit, so only one caller at a time can be inside openApk through installApk.
     */
    val installMutex = Semaphore(1)

    val installEvents: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 8)
    val uninstallEvents: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 8)

    // Read by the container (ModuleSyncManager): the modules whose install it is checking, the
    // pending updates it clears when a module's tracked install is evicted, and the backend for
    // unattended (root) installs.
    val checking: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val pendingUpdates: MutableMap<String, PendingInstall> = ConcurrentHashMap()
    val backend = RootBackend()

    // The container's refresh of one module ends its check.
    suspend fun refresh(moduleId: String, enabled: Boolean) {
        checking.remove(moduleId)
    }

    fun openApk(file: File): InstallResult? {
        val fileProviderAuthority = "${context.packageName}.fileprovider"
        val fileProvider = FileProvider.b(context, fileProviderAuthority)

        // Canonical form resolves symlinks and relative segments before the root comparison; if it
        // cannot be resolved, the error is logged and null is returned rather than a failure
        // result.
        val canonicalPath = try {
            file.canonicalPath
        } catch (e: IOException) {
            Logger.report(file, "Failed to resolve canonical path for ")
            return null
        }
        // Find the matching root (the one with the longest matching path prefix)
        val matchingRoot =
            (fileProvider.b as Map<String, File>).entries.fold<Map.Entry<String, File>, Map.Entry<String, File>?>(null) { best, entry ->
                val rootPath = entry.value.path
                if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(rootPath) + "/")) {
                    if (best == null || rootPath.length > best.value.path.length) entry else best
                } else best
            } ?: run {
                Logger.report(canonicalPath, "Failed to find configured root that contains ")
                return null
            }

        val rootPath = matchingRoot.value.path
        // With root /d/files and path /d/files/apk/a.apk, skipping length + 1 drops the separator
        // and leaves apk/a.apk.
        val relativePath = if (rootPath.endsWith("/")) {
            canonicalPath.substring(rootPath.length)
        } else {
            canonicalPath.substring(rootPath.length + 1)
        }
        // The slash is kept unencoded in the relative part so its segments stay separate, e.g.
        // apk/my file.apk becomes apk/my%20file.apk.
        val encodedPath = "${Uri.encode(matchingRoot.key)}/${Uri.encode(relativePath, "/")}"

        val uri = Uri.Builder().scheme("content").authority(fileProvider.a)
            .encodedPath(encodedPath).build()

        // The read grant lets the installer open the content URI, and NEW_TASK is required because
        // an application context has no task of its own.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Checking for a handler first turns a missing installer into a failure result instead of
        // an exception from startActivity.
        if (intent.resolveActivity(context.packageManager) == null) {
            return InstallFailure(context.getString(R.string.install_no_installer))
        }

        context.startActivity(intent)
        return InstallSuccess
    }

    suspend fun loadStore(): Any? = withContext(Dispatchers.IO) {
        LoadStoreAction(store).invoke()
    }

    suspend fun installApk(file: File, root: Boolean, fallbackToManual: Boolean): Any? {
        if (root) {
            // Each single quote becomes '\'' (close, escaped quote, reopen), so /x/a'b.apk is
            // passed as '/x/a'\''b.apk'; -r replaces and -d allows a downgrade.
            val escapedPath = "'" + file.absolutePath.replace("'", "'\\''", false) + "'"
            val command = listOf(*arrayOf("su", "-c", "pm install -r -d $escapedPath"))
            val cacheDir = context.cacheDir

            val succeeded: Boolean = withContext(Dispatchers.IO) { executeRootCommand(cacheDir, command) }
            if (succeeded) {
                return InstallOk
            }
        }

        // This is reached when root was not requested and also when the root command failed; both
        // give the same failure.
        if (!fallbackToManual) {
            return InstallFailure(context.getString(R.string.install_root_failed))
        }

        val result = runCatching {
            // acquire sits outside the try, so a cancellation while waiting releases nothing it
            // never held.
            installMutex.acquire()
            // The permit is given back once the installer is opened, or the next install waits
            // for ever.
            try { openApk(file) } finally { installMutex.release() }
        }

        val t = result.exceptionOrNull()
        if (t != null) {
            // Coroutine cancellation is this same JVM exception type, so it is rethrown instead of
            // being reported as a failed install.
            if (t is CancellationException)
                throw t
            val message = t.message ?: context.getString(R.string.install_failed)
            return InstallFailure(message)
        }

        // This can be null when openApk could not map the file to a URI.
        return result.getOrNull()
    }

    suspend fun uninstallPackage(packageName: String, root: Boolean): Any? {
        if (root) {
            // Android uids are user id × 100000 plus the app id, so uid 1010123 gives user 10.
            val user = android.os.Process.myUid() / 100000
            val quotedName = "'" + packageName.replace("'", "'\\''", false) + "'"
            val command = listOf(*arrayOf("su", "-c", "pm uninstall --user $user $quotedName"))
            val cacheDir = context.cacheDir
            val succeeded: Boolean = withContext(Dispatchers.IO) { executeRootCommand(cacheDir, command) }
            if (succeeded) {
                return UninstallSuccess
            }
        }

        // The uninstall dialog is started without the install semaphore.
        val result = runCatching {
            val intent = Intent(
                Intent.ACTION_DELETE,
                Uri.parse("package:$packageName"),
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
            UninstallDone
        }

        val t = result.exceptionOrNull()
        if (t != null) {
            // Any exception from startActivity becomes an UninstallFailure with its message, or
            // the generic string when it has none.
            val message = t.message ?: context.getString(R.string.uninstall_failed)
            return UninstallFailure(message)
        }

        return result.getOrNull()
    }
}

// Read by the container (ModuleSyncManager): an unattended install needs root, so the backend is
// there when an executable su is on the PATH.
class RootBackend {
    /**
     * An unset PATH splits to one empty entry, which is skipped, so the result is false.
     */
    fun isAvailable(): Boolean =
        (System.getenv("PATH") ?: "").split(':').any { it.isNotEmpty() && File(it, "su").canExecute() }
}
