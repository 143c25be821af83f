package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * What the debug screen's collector (DebugInfoCollector) reads through the container, which hands
 * this out as manager, packageStore, deviceStore and storage: the translation provider, the root
 * backend and the network, the installed modules, the module index and the app's disk use.
 */
class DebugSources(private val container: ModuleSyncManager) {
    /** An installed module; enabled when it is built on the modern Xposed API. */
    data class Package(val name: String, val enabled: Boolean)

    /** How the device is online now. */
    enum class Transport { WIFI, CELLULAR, ETHERNET, OTHER, NONE }

    data class NetworkMode(val type: Transport)

    /** The translation provider chosen in the settings. */
    val updateState: Flow<TranslationProvider>
        get() = container.facade.flushFlow.map { it.provider }

    /** Whether the root install backend answers. */
    val connectionState: Flow<Boolean>
        get() = flow { emit(container.apkInstaller.backend.isAvailable()) }

    /** The network the device is on now. */
    val translationMode: Flow<NetworkMode>
        get() = flow {
            val cm = container.context.getSystemService(ConnectivityManager::class.java)
            val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
            val type = when {
                caps == null -> Transport.NONE
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Transport.WIFI
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Transport.CELLULAR
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Transport.ETHERNET
                else -> Transport.OTHER
            }
            emit(NetworkMode(type))
        }

    /** The installed Xposed modules. */
    fun loadPackages(forceRefresh: Boolean): List<Package> =
        container.pageStore.installed.value.map { Package(it.name, it.usesLibxposed) }

    /** The modules of the index, from the cache unless forceRefresh. */
    suspend fun loadDevices(forceRefresh: Boolean): List<ModuleEntry> = container.indexRepo.getModules(forceRefresh)

    /** Seconds since the index was fetched; 0 when it never was. */
    fun elapsedSeconds(): Long {
        val fetchedAt = container.indexRepo.cacheState.fetchedAt
        return if (fetchedAt <= 0L) 0L else (System.currentTimeMillis() - fetchedAt) / 1000L
    }

    /** Bytes the app keeps in its files and cache folders. */
    fun usedBytes(): Long = sizeOf(container.context.filesDir) + sizeOf(container.context.cacheDir)

    private fun sizeOf(dir: File?): Long = dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
