/*
 * Turns the settings screen's actions into stored settings and reads them back as one
 * SettingsUiState flow. Most setters launch a coroutine that writes through the facade; parallel
 * downloads and root install are committed directly into Settings. uiState combines ten facade
 * flows with the Settings flow, so every stored change reaches the screen without the setters
 * touching the state. Backup export and restore do their file access on the IO dispatcher, and
 * backUpTo and restoreFrom report the outcome through message.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings screen's view model. The setters store through the app's settings store (the
 * facade's settings; install with root and parallel downloads, which that store has no key for, in
 * Settings) and uiState is read back from them, so a new instance, as after the activity is
 * recreated, shows what was set before.
 */
class SettingsViewModel(@JvmField val container: ModuleSyncManager) : ViewModel() {
    private val facade: LspStoreFacade = container.facade
    private val settings: Settings = container.settings

    /** The download folder setting and the context, which the folder job (CoroutineTask kind 15) works with. */
    @JvmField
    val folder = FolderSettings(facade)
    @JvmField
    val context: Context = container.context

    /** The stored settings as the screen shows them; follows every change. */
    @JvmField
    val uiState: StateFlow<SettingsUiState> = combine(
        listOf<Flow<Any?>>(
            facade.closeFlow, facade.deleteFlow, facade.saveFlow, facade.statusFlow, facade.sizeFlow, facade.countFlow,
            facade.lockFlow, facade.reloadFlow, facade.unlockFlow, facade.flushFlow, settings.flow.state
        )
    ) { v ->
        val prefs = v[10] as Preferences
        // The casts follow the order of the list above: v[0] to v[2] are theme, amoled and dynamic
        // colour, v[3] is the location, v[4] the retention days, v[5] to v[9] the interval, the
        // three update switches and the translation, and v[10] the Settings preferences.
        // Reordering the list without the casts fails at runtime. An empty stored location, as
        // resetDownloadLocation writes, becomes null.
        val location = v[3] as String
        // Stored days become weeks by integer division: 14 gives 2 and 10 gives 1, while any
        // negative count stays -1.
        val days = v[4] as Int
        SettingsUiState(
            v[0] as NavigationMode, v[1] as Boolean, v[2] as Boolean, location.ifEmpty { null },
            prefs.getInt(KEY_MAX_CONCURRENT, 2), if (days < 0) -1 else days / 7, prefs.getBoolean(KEY_ROOT_INSTALL, false),
            v[5] as Int, v[6] as Boolean, v[7] as Boolean, v[8] as Boolean, v[9] as TranslatorConfig
        )
    }.stateIn(getScope(), SharingStarted.Eagerly, DEFAULT)

    /**
     * The setter returns before the write happens; the screen changes only once the stored flow
     * emits and uiState follows.
     */
    private fun store(block: suspend () -> Unit) {
        getScope().launch { block() }
    }

    fun setThemeMode(mode: NavigationMode) = store { facade.close(mode) }

    fun setAmoled(enabled: Boolean) = store { facade.setAsync(enabled) }

    fun setDynamicColor(enabled: Boolean) = store { facade.disableAsync(enabled) }

    /**
     * Stores the folder (a tree URI) that downloads go to, through the folder job (CoroutineTask
     * kind 15): it keeps access to the folder across restarts and gives up the previous folder's.
     */
    fun setDownloadLocation(uri: String) = store {
        (CoroutineTask(this, uri, Uri.parse(uri), null, 15) as suspend (String) -> Any?)(uri)
    }

    /** Goes back to the app's own download folder. */
    fun resetDownloadLocation() = store { facade.putKey("") }

    /**
     * Unlike the facade setters, this one and setRootInstall commit synchronously on the calling
     * thread through Settings.
     */
    fun setMaxConcurrentDownloads(count: Int) = settings.putInt(KEY_MAX_CONCURRENT, count)

    /** How many weeks downloaded APKs are kept (stored in days); -1 keeps them for ever, 0 not at all. */
    fun setDownloadRetentionWeeks(weeks: Int) = store { facade.removeCount(if (weeks < 0) -1 else weeks * 7) }

    fun setRootInstall(enabled: Boolean) = settings.putBoolean(KEY_ROOT_INSTALL, enabled)

    fun setCheckIntervalHours(hours: Int) = store { facade.putCount(hours) }

    /** Whether installed modules are checked for updates in the background. */
    fun setAutoUpdate(enabled: Boolean) = store { facade.lock(enabled) }

    fun setWifiOnly(enabled: Boolean) = store { facade.enableAsync(enabled) }

    /** Whether a downloaded update is installed without asking. */
    fun setAutoUpdateRoot(enabled: Boolean) = store { facade.commit(enabled) }

    /** Applies change to the stored translation settings and stores the result. */
    fun updateTranslation(change: (TranslatorConfig) -> TranslatorConfig) = store {
        // change is applied to the translation held in uiState when the coroutine runs. If an
        // earlier write has not yet come back through uiState, that earlier value is what gets
        // changed.
        facade.refresh(change(uiState.value.translation))
    }

    /** Deletes the downloaded APK files in the downloader's folder. */
    fun clearDownloadedApks() {
        getScope().launch {
            withContext(Dispatchers.IO) {
                // Only names ending in .apk are deleted. listFiles gives null when the folder is
                // missing or cannot be read, and then nothing is deleted.
                container.apkDownloader.getApkDir().listFiles { f -> f.name.endsWith(".apk") }?.forEach { it.delete() }
            }
        }
    }

    /** Drops the cached module index; the next load fetches it again. */
    fun clearIndexCache() {
        getScope().launch { container.indexRepo.refresh() }
    }

    /** The name the backup file is offered under: "library-backup-" and the date. */
    fun backupFileName(): String =
        "library-backup-" + java.text.SimpleDateFormat("yyyyMMdd-HHmm", java.util.Locale.ROOT).format(java.util.Date()) + ".json"

    /** Writes the library (the page store's snapshot of it) to uri as a backup file. */
    suspend fun exportBackup(uri: Uri) {
        // The snapshot is taken on the caller's dispatcher; only the file write moves to IO.
        val backup = container.pageStore.fetchSnapshot()
        withContext(Dispatchers.IO) { LibraryBackupFile.write(container.context.contentResolver, uri, backup) }
    }

    /** Restores the library from the backup file at uri, merged into the stored one or replacing it. */
    suspend fun restoreBackup(uri: Uri, mode: RestoreMode) {
        // The file is read on IO, and the snapshot is then applied on the caller's dispatcher.
        val backup = withContext(Dispatchers.IO) { LibraryBackupFile.read(container.context.contentResolver, uri) }
        container.pageStore.applySnapshot(backup, mode)
    }

    /** What the last backup, restore or folder pick from the screen came to; null before any. */
    @JvmField
    val message = MutableStateFlow<String?>(null)

    /** Backs the library up to uri in the view model's scope and reports the outcome in message. */
    fun backUpTo(uri: Uri) {
        getScope().launch {
            // Only BackupIoException becomes a message. Its message can be null, which sets
            // message back to null, and any other exception is not caught here.
            message.value = try {
                exportBackup(uri)
                "Library backed up"
            } catch (e: BackupIoException) {
                e.message
            }
        }
    }

    /** Restores the library from uri in the view model's scope and reports the outcome in message. */
    fun restoreFrom(uri: Uri, mode: RestoreMode) {
        getScope().launch {
            // Handles failures the same way as backUpTo: only BackupIoException is caught, and its
            // possibly null message is shown.
            message.value = try {
                restoreBackup(uri, mode)
                "Library restored"
            } catch (e: BackupIoException) {
                e.message
            }
        }
    }

    companion object {
        /**
         * uiState reads these two keys with fallbacks of 2 and false, the same values DEFAULT
         * starts with.
         */
        const val KEY_MAX_CONCURRENT = "max_concurrent_downloads"
        const val KEY_ROOT_INSTALL = "root_install"

        /** What the screen shows before the stored settings are read: each setting's default. */
        @JvmField
        val DEFAULT = SettingsUiState(
            NavigationMode.SYSTEM, false, true, null, 2, 1, false, 24, false, false, false,
            TranslatorConfig(TranslationProvider.values()[0], "", "", "", "", "")
        )
    }
}
