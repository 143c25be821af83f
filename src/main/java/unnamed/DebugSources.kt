/*
 * Adapts the container's settings flows, package manager, connectivity service, index repository
 * and downloader into the values the debug collector reads. The flows are built anew on each
 * property access. updateState and translationMode follow the facade's flows, while
 * connectionState gives a single reading per collection. The loaders and size readers query the
 * package manager and the file system synchronously on the calling thread.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * What the debug screen's collector (DebugInfoCollector) reads through the container, which hands
 * this out as manager, packageStore, deviceStore and storage: the update and connection state, the
 * translation service, the installed modules and packages, the index size and the downloads' size.
 */
class DebugSources(private val container: ModuleSyncManager) {
    /** An installed module, and whether its app is enabled. */
    data class Package(val name: String, val enabled: Boolean)

    /** Whether background updates are on. */
    enum class UpdateState { ON, OFF }

    /** The translation service in use. */
    data class TranslationMode(val type: TranslationProvider)

    /** Background updates, as set in the settings. */
    val updateState: Flow<UpdateState>
        get() = container.facade.lockFlow.map { if (it == true) UpdateState.ON else UpdateState.OFF }

    /** Whether the device has a validated internet connection now. */
    val connectionState: Flow<Boolean>
        get() = flow {
            // Reads the active network once when collected and emits one value; a later change of
            // network is not seen until the flow is collected again.
            val cm = container.context.getSystemService(ConnectivityManager::class.java)
            val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
            // No connectivity service, no active network or no capabilities all give false.
            emit(caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        }

    /** The translation service the translator settings name. */
    val translationMode: Flow<TranslationMode>
        get() = container.facade.flushFlow.map { TranslationMode((it as TranslatorConfig).provider) }

    /** The installed Xposed modules. */
    fun loadPackages(forceRefresh: Boolean): List<Package> = container.installed.value.map { module ->
        val enabled = runCatching { container.context.packageManager.getApplicationInfo(module.name, 0).enabled }.getOrDefault(false)
        // A module whose package the package manager cannot find, so that the lookup throws,
        // counts as disabled.
        Package(module.name, enabled)
    }

    /** The packages installed on the device. */
    fun loadDevices(forceRefresh: Boolean): List<String> =
        container.context.packageManager.getInstalledPackages(0).map { it.packageName }

    /** Bytes of the stored module index (the collector reads it under this name). */
    fun elapsedSeconds(): Long = container.indexRepo.indexFileLength

    /** Bytes of the downloaded APKs in the downloader's folder. */
    fun usedBytes(): Long = sizeOf(container.apkDownloader.getApkDir())

    /**
     * Counts regular files in the folder and all its subfolders; directories themselves add
     * nothing.
     */
    private fun sizeOf(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
