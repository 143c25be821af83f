package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.net.Uri
import java.io.File

/**
 * The settings screen's view model. Every setter writes the app's settings (Settings, the
 * SharedPreferences file "settings") and uiState is read from them, so a new instance, as after
 * the activity is recreated, shows what was set before.
 */
class SettingsViewModel(@JvmField val container: ModuleSyncManager) : ViewModel() {
    private val settings: Settings = container.settings

    /** The stored settings as the screen shows them; follows every change. */
    @JvmField
    val uiState: StateFlow<SettingsUiState> = settings.flow.state
        .map { read(it) }
        .stateIn(getScope(), SharingStarted.Eagerly, read(settings.flow.state.value))

    fun setThemeMode(mode: ThemeMode) = settings.putString(KEY_THEME, mode.name)

    fun setAmoled(enabled: Boolean) = settings.putBoolean(KEY_AMOLED, enabled)

    fun setDynamicColor(enabled: Boolean) = settings.putBoolean(KEY_DYNAMIC_COLOR, enabled)

    /** Stores the folder (a tree URI) that downloads go to. */
    fun setDownloadLocation(uri: String) = settings.putString(KEY_DOWNLOAD_LOCATION, uri)

    /** Goes back to the app's own download folder. */
    fun resetDownloadLocation() = settings.remove(KEY_DOWNLOAD_LOCATION)

    fun setMaxConcurrentDownloads(count: Int) = settings.putInt(KEY_MAX_CONCURRENT, count)

    /** How many weeks downloaded APKs are kept; -1 keeps them for ever, 0 not at all. */
    fun setDownloadRetentionWeeks(weeks: Int) = settings.putInt(KEY_RETENTION_WEEKS, weeks)

    fun setRootInstall(enabled: Boolean) = settings.putBoolean(KEY_ROOT_INSTALL, enabled)

    fun setCheckIntervalHours(hours: Int) = settings.putInt(KEY_CHECK_INTERVAL, hours)

    /** Whether installed modules are checked for updates and updated in the background. */
    fun setAutoUpdate(enabled: Boolean) = settings.putBoolean(KEY_AUTO_UPDATE, enabled)

    fun setWifiOnly(enabled: Boolean) = settings.putBoolean(KEY_WIFI_ONLY, enabled)

    fun setAutoUpdateRoot(enabled: Boolean) = settings.putBoolean(KEY_AUTO_UPDATE_ROOT, enabled)

    /** Applies change to the stored translation settings and stores the result. */
    fun updateTranslation(change: (TranslatorConfig) -> TranslatorConfig) {
        val config = change(uiState.value.translation)
        settings.putString(KEY_TRANSLATION_PROVIDER, config.provider.name)
        settings.putString(KEY_MICROSOFT_KEY, config.microsoftApiKey)
        settings.putString(KEY_MICROSOFT_REGION, config.microsoftRegion)
        settings.putString(KEY_DEEPL_KEY, config.deeplApiKey)
        settings.putString(KEY_LIBRE_URL, config.libreTranslateUrl)
        settings.putString(KEY_LIBRE_KEY, config.libreTranslateApiKey)
    }

    /** Deletes the downloaded APK files in the app's download folder. */
    fun clearDownloadedApks() {
        getScope().launch {
            withContext(Dispatchers.IO) {
                downloadDir(container.context).listFiles { f -> f.name.endsWith(".apk") }?.forEach { it.delete() }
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

    /**
     * Writes the library to uri as a backup file. This build's library store holds the settings;
     * the module lists of the backup are written empty until the page store keeps them.
     */
    suspend fun exportBackup(uri: Uri) = withContext(Dispatchers.IO) {
        val stored = settings.flow.state.value.values
        val values = LinkedHashMap<String, String>()
        for (key in BACKUP_KEYS) {
            stored[key]?.let { values[key] = it.toString() }
        }
        val backup = LibraryBackup(LibraryBackup.CURRENT_VERSION, System.currentTimeMillis(), emptyList<String>(),
            emptyList<String>(), emptyMap<String, Any>(), emptyList<String>(), emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), values, emptyMap<String, Any>())
        LibraryBackupFile.write(container.context.contentResolver, uri, backup)
    }

    /**
     * Restores the backup file at uri. MERGE keeps each stored setting and adds the ones only the
     * backup has; REPLACE stores the backup's settings and drops those it does not name.
     */
    suspend fun restoreBackup(uri: Uri, mode: RestoreMode) = withContext(Dispatchers.IO) {
        val restored = LibraryBackupFile.read(container.context.contentResolver, uri).toCurrent()
        @Suppress("UNCHECKED_CAST")
        val incoming = restored.settings as Map<String, String>
        val stored = settings.flow.state.value.values
        for (key in BACKUP_KEYS) {
            val value = incoming[key]
            when {
                value == null -> if (mode == RestoreMode.REPLACE) settings.remove(key)
                mode == RestoreMode.MERGE && stored.containsKey(key) -> Unit
                key in INT_KEYS -> value.toIntOrNull()?.let { settings.putInt(key, it) }
                key in BOOLEAN_KEYS -> settings.putBoolean(key, value.toBoolean())
                else -> settings.putString(key, value)
            }
        }
    }

    companion object {
        const val KEY_THEME = "theme_mode"
        const val KEY_AMOLED = "amoled"
        const val KEY_DYNAMIC_COLOR = "dynamic_color"
        const val KEY_DOWNLOAD_LOCATION = "download_location"
        const val KEY_MAX_CONCURRENT = "max_concurrent_downloads"
        const val KEY_RETENTION_WEEKS = "download_retention_weeks"
        const val KEY_ROOT_INSTALL = "root_install"
        const val KEY_CHECK_INTERVAL = "check_interval_hours"
        const val KEY_AUTO_UPDATE = "auto_update"
        const val KEY_WIFI_ONLY = "wifi_only"
        const val KEY_AUTO_UPDATE_ROOT = "auto_update_root"
        const val KEY_TRANSLATION_PROVIDER = "translation_provider"
        const val KEY_MICROSOFT_KEY = "microsoft_api_key"
        const val KEY_MICROSOFT_REGION = "microsoft_region"
        const val KEY_DEEPL_KEY = "deepl_api_key"
        const val KEY_LIBRE_URL = "libre_translate_url"
        const val KEY_LIBRE_KEY = "libre_translate_api_key"

        private val BOOLEAN_KEYS = setOf(KEY_AMOLED, KEY_DYNAMIC_COLOR, KEY_ROOT_INSTALL, KEY_AUTO_UPDATE, KEY_WIFI_ONLY, KEY_AUTO_UPDATE_ROOT)
        private val INT_KEYS = setOf(KEY_MAX_CONCURRENT, KEY_RETENTION_WEEKS, KEY_CHECK_INTERVAL)

        /** The settings a library backup carries; the translation API keys stay out of the file. */
        private val BACKUP_KEYS = listOf(KEY_THEME, KEY_DOWNLOAD_LOCATION, KEY_TRANSLATION_PROVIDER, KEY_MICROSOFT_REGION,
            KEY_LIBRE_URL) + BOOLEAN_KEYS + INT_KEYS

        /** The app's own download folder, where APKs go unless another location is chosen. */
        @JvmStatic
        fun downloadDir(context: android.content.Context): File =
            File(context.getExternalFilesDir(null) ?: context.filesDir, "downloads")

        /** The settings screen's state from one snapshot of the stored settings. */
        @JvmStatic
        fun read(prefs: Preferences): SettingsUiState {
            // An unknown stored name falls back to the defaults rather than failing.
            val theme = ThemeMode.values().firstOrNull { it.name == prefs.getString(KEY_THEME, null) } ?: ThemeMode.SYSTEM
            val provider = TranslationProvider.values()
                .firstOrNull { it.name == prefs.getString(KEY_TRANSLATION_PROVIDER, null) } ?: TranslationProvider.GOOGLE
            return SettingsUiState(
                theme,
                prefs.getBoolean(KEY_AMOLED, false),
                prefs.getBoolean(KEY_DYNAMIC_COLOR, true),
                prefs.getString(KEY_DOWNLOAD_LOCATION, null),
                prefs.getInt(KEY_MAX_CONCURRENT, 2),
                prefs.getInt(KEY_RETENTION_WEEKS, 4),
                prefs.getBoolean(KEY_ROOT_INSTALL, false),
                prefs.getInt(KEY_CHECK_INTERVAL, 12),
                prefs.getBoolean(KEY_AUTO_UPDATE, false),
                prefs.getBoolean(KEY_WIFI_ONLY, false),
                prefs.getBoolean(KEY_AUTO_UPDATE_ROOT, false),
                TranslatorConfig(
                    provider,
                    prefs.getString(KEY_MICROSOFT_KEY, ""),
                    prefs.getString(KEY_MICROSOFT_REGION, ""),
                    prefs.getString(KEY_DEEPL_KEY, ""),
                    prefs.getString(KEY_LIBRE_URL, ""),
                    prefs.getString(KEY_LIBRE_KEY, "")
                )
            )
        }
    }
}
