/*
 * Gathers the preference keys the app reads and writes, one PreferenceKey per stored value, plus
 * small collection and character helpers that other code calls. Each key is known by its string,
 * and several field names differ from their strings, such as pageList for saved_ids and skipped
 * for labels. When tracing a setting, search by the string rather than the field name. The type
 * argument records what each key holds: text lines, integers or booleans.
 */
package unnamed;

import kotlin.text.CharsKt;

/**
 * Settings keys. R8 merged a stdlib character test into this class; the README markup parser
 * calls it.
 */
public final class SettingKeys {
    private SettingKeys() {
    }

    // The library (PageStore): lists hold one module id or name a line, maps one entry a line.
    /** Saved module ids. */
    public static final PreferenceKey<String> pageList = new PreferenceKey<>("saved_ids");
    /** Recently opened module ids, newest first. */
    public static final PreferenceKey<String> extraList = new PreferenceKey<>("recent_ids");
    /** Labels by module id, "id:label" lines. */
    public static final PreferenceKey<String> skipped = new PreferenceKey<>("labels");
    /** Hidden module ids. */
    public static final PreferenceKey<String> linkList = new PreferenceKey<>("hidden_ids");
    /** Ignored module ids (no update notices). */
    public static final PreferenceKey<String> sizeList = new PreferenceKey<>("ignored_ids");
    /** Module source names. */
    public static final PreferenceKey<String> titleList = new PreferenceKey<>("source_names");
    /** Module ids whose pre-releases are offered as updates. */
    public static final PreferenceKey<String> linkMap = new PreferenceKey<>("prerelease_ids");
    /** Recent search queries, newest first. */
    public static final PreferenceKey<String> otherList = new PreferenceKey<>("recent_queries");
    /** Library settings, "key=value" lines. */
    public static final PreferenceKey<String> links = new PreferenceKey<>("library_settings");
    /** Variant states by module id, a JSON object. */
    public static final PreferenceKey<String> metadata = new PreferenceKey<>("variant_states");
    /** Requirements of module pages, "package=required package:min version code" lines. */
    public static final PreferenceKey<String> pageRequirements = new PreferenceKey<>("page_requirements");

    /** Installs handed to the installer that wait for confirmation, a JSON list. */
    public static final PreferenceKey<String> pendingInstalls = new PreferenceKey<>("pending_installs");

    /** A library backup waiting to be restored; a restore clears it after writing every list. */
    public static final PreferenceKey<String> pendingImport = new PreferenceKey<>("pending_import");

    // The app's settings (LspStoreFacade).
    public static final PreferenceKey<Integer> checkIntervalHours = new PreferenceKey<>("check_interval_hours");
    /**
     * These two keys and checkIntervalHours hold Integer values.
     */
    public static final PreferenceKey<Integer> retentionDays = new PreferenceKey<>("download_retention_days");
    public static final PreferenceKey<Integer> sortOrder = new PreferenceKey<>("sort_order");
    /**
     * Single free-form strings, not the line lists the library keys hold.
     */
    public static final PreferenceKey<String> downloadLocation = new PreferenceKey<>("download_location");
    public static final PreferenceKey<String> translationLanguage = new PreferenceKey<>("translation_language");
    public static final PreferenceKey<String> releaseChannel = new PreferenceKey<>("release_channel");
    /**
     * On-off switches for the network, display, onboarding, update and translation settings.
     */
    public static final PreferenceKey<Boolean> wifiOnly = new PreferenceKey<>("wifi_only");
    public static final PreferenceKey<Boolean> dynamicColor = new PreferenceKey<>("dynamic_color");
    public static final PreferenceKey<Boolean> pureBlack = new PreferenceKey<>("pure_black");
    public static final PreferenceKey<Boolean> onboardingDone = new PreferenceKey<>("onboarding_done");
    public static final PreferenceKey<Boolean> autoUpdate = new PreferenceKey<>("auto_update");
    public static final PreferenceKey<Boolean> autoInstall = new PreferenceKey<>("auto_install");
    public static final PreferenceKey<Boolean> includePrereleases = new PreferenceKey<>("include_prereleases");
    public static final PreferenceKey<Boolean> autoTranslate = new PreferenceKey<>("auto_translate");
    /**
     * The theme mode is kept as a string, not as an index.
     */
    public static final PreferenceKey<String> themeMode = new PreferenceKey<>("theme_mode");
    /**
     * The translation provider's name, followed by the credentials and the server address the
     * providers use, all as strings.
     */
    public static final PreferenceKey<String> translationProvider = new PreferenceKey<>("translation_provider");
    public static final PreferenceKey<String> microsoftApiKey = new PreferenceKey<>("microsoft_api_key");
    public static final PreferenceKey<String> microsoftRegion = new PreferenceKey<>("microsoft_region");
    public static final PreferenceKey<String> deeplApiKey = new PreferenceKey<>("deepl_api_key");
    public static final PreferenceKey<String> libreTranslateUrl = new PreferenceKey<>("libretranslate_url");
    public static final PreferenceKey<String> libreTranslateApiKey = new PreferenceKey<>("libretranslate_api_key");

    /** Kotlin's Char.isWhitespace: Java whitespace plus the Unicode space separators. */
    public static boolean isWhitespace(char c) {
        // Broader than Java's Character.isWhitespace: a no-break space counts here but not there,
        // while space, tab and newline count in both.
        return CharsKt.isWhitespace(c);
    }

    /** Kotlin's count overflow check (throwCountOverflow): a count went past Int.MAX_VALUE. */
    public static void throwOverflow() {
        // Always throws an ArithmeticException and never returns normally.
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Kotlin's listOf(vararg): the items as a list, in order. */
    public static java.util.List setOf(Object[] items) {
        // Despite the name, the result is a list that keeps order and duplicates, so the items a,
        // a, b give a three-element list.
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    /** Kotlin's listOf(element): a list holding the one item (a set stays one element). */
    public static java.util.List toList(Object item) {
        // Wraps the item as it is: a two-element collection passed in gives a list of size one,
        // not two.
        return kotlin.collections.CollectionsKt.listOf(item);
    }
}
