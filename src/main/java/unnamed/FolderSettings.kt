package unnamed

/**
 * The download folder the user chose (a tree URI as text), read from the settings when asked. A
 * blank value means the MediaStore Downloads folder.
 */
class FolderSettings(@JvmField val settings: Settings) {
    suspend fun readFolderUri(): Any? =
        settings.flow.state.value.getString(SettingKeys.downloadLocation.name, "") ?: ""
}
