/*
 * Turns a stream of preference snapshots into a stream of one setting's value. collect maps each
 * snapshot through read, which picks the setting by code and fills in its default when the key is
 * unset. Repeated values are then dropped. The holder is itself the flow, so every collect starts
 * a fresh collection of source.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One of the app's settings read from the preference store's data, chosen by code: 3 the update
 * check interval in hours (24), 4 the download retention in days (7), 5 the list's sort order (0),
 * 6 the download location (""), 7 the translation target language (""), 8 the release channel
 * ("stable"), 9 the translator settings, 10 Wi-Fi only (false), 11 the theme mode (SYSTEM), 12
 * dynamic colour (true), 13 pure black (false), 14 onboarding done (false), 15 auto update
 * (false), 16 auto install (false), 17 pre-releases (false), 18 auto translate (false). Values in
 * brackets are what an unset setting reads as. Emits again only when the value changes.
 */
class FlowHolder(
    @JvmField val source: Flow<PreferenceValues>,
    @JvmField val code: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Repeats are judged by equals on the value read. An edit to some other key of the
        // snapshot therefore emits nothing; for example, two snapshots that both read 24 at code 3
        // give one emission.
        source.map { read(it) }.distinctUntilChanged().collect(collector)
    }

    /**
     * A code outside 3..18 throws IllegalArgumentException when a snapshot is read, and so inside
     * collect, not when the holder is constructed.
     */
    fun read(values: PreferenceValues): Any? = when (code) {
        3 -> values[SettingKeys.checkIntervalHours] ?: 24
        4 -> values[SettingKeys.retentionDays] ?: 7
        5 -> values[SettingKeys.sortOrder] ?: 0
        6 -> values[SettingKeys.downloadLocation] ?: ""
        7 -> values[SettingKeys.translationLanguage] ?: ""
        8 -> values[SettingKeys.releaseChannel] ?: "stable"
        // Built anew on every read from six keys; the five key and address values are passed as
        // read, so each may be null.
        9 -> TranslatorConfig(
            // An unknown stored provider name reads as the first provider.
            TranslationProvider.values().firstOrNull { it.name == values[SettingKeys.translationProvider] }
                ?: TranslationProvider.values()[0],
            values[SettingKeys.microsoftApiKey],
            values[SettingKeys.microsoftRegion],
            values[SettingKeys.deeplApiKey],
            values[SettingKeys.libreTranslateUrl],
            values[SettingKeys.libreTranslateApiKey]
        )
        10 -> values[SettingKeys.wifiOnly] ?: false
        // A stored name that matches no NavigationMode constant, or no stored name at all, reads
        // as SYSTEM.
        11 -> NavigationMode.values().firstOrNull { it.name == values[SettingKeys.themeMode] } ?: NavigationMode.SYSTEM
        12 -> values[SettingKeys.dynamicColor] ?: true
        13 -> values[SettingKeys.pureBlack] ?: false
        14 -> values[SettingKeys.onboardingDone] ?: false
        15 -> values[SettingKeys.autoUpdate] ?: false
        16 -> values[SettingKeys.autoInstall] ?: false
        17 -> values[SettingKeys.includePrereleases] ?: false
        18 -> values[SettingKeys.autoTranslate] ?: false
        else -> throw IllegalArgumentException("no setting for code $code")
    }
}
