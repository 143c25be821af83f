/*
 * Holds one immutable snapshot of every setting the settings screen shows. Value equality lets a
 * state flow built from it emit only when some setting really changed. Retention is kept in two
 * units: downloadRetentionWeeks as given, and retentionDays worked out from it once in the
 * constructor.
 */
package unnamed;

/**
 * What the settings screen shows: the theme, colour, download, install, update and translation
 * settings as they are stored. A download location of null means the app's own download folder.
 */
public final class SettingsUiState {
    /** Stability flags the composables pass on for this class; it is immutable. */
    public static final int STABLE = 0;
    public final NavigationMode themeMode;
    public final boolean amoled;
    public final boolean dynamicColor;
    public final String downloadLocation;
    public final int maxConcurrentDownloads;
    public final int downloadRetentionWeeks;
    public final boolean rootInstall;
    public final int checkIntervalHours;
    public final boolean autoUpdate;
    public final boolean wifiOnly;
    public final boolean autoUpdateRoot;
    public final TranslatorConfig translation;
    /** The download retention in days, as stored: -1 keeps APKs for ever. */
    public final int retentionDays;

    public SettingsUiState(NavigationMode themeMode, boolean amoled, boolean dynamicColor, String downloadLocation,
            int maxConcurrentDownloads, int downloadRetentionWeeks, boolean rootInstall, int checkIntervalHours,
            boolean autoUpdate, boolean wifiOnly, boolean autoUpdateRoot, TranslatorConfig translation) {
        this.themeMode = themeMode;
        this.amoled = amoled;
        this.dynamicColor = dynamicColor;
        this.downloadLocation = downloadLocation;
        this.maxConcurrentDownloads = maxConcurrentDownloads;
        this.downloadRetentionWeeks = downloadRetentionWeeks;
        this.rootInstall = rootInstall;
        this.checkIntervalHours = checkIntervalHours;
        this.autoUpdate = autoUpdate;
        this.wifiOnly = wifiOnly;
        this.autoUpdateRoot = autoUpdateRoot;
        this.translation = translation;
        // A negative week count maps to -1 instead of being multiplied, so -1 never becomes -7.
        // Any other count is multiplied by 7: 2 weeks give 14 days and 0 gives 0.
        this.retentionDays = downloadRetentionWeeks < 0 ? -1 : downloadRetentionWeeks * 7;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState other = (SettingsUiState) o;
        // retentionDays is left out because it follows from downloadRetentionWeeks. The enum and
        // primitive fields compare with ==, and the nullable location compares with
        // Objects.equals, which also matches two nulls.
        return themeMode == other.themeMode && amoled == other.amoled && dynamicColor == other.dynamicColor
                && java.util.Objects.equals(downloadLocation, other.downloadLocation)
                && maxConcurrentDownloads == other.maxConcurrentDownloads
                && downloadRetentionWeeks == other.downloadRetentionWeeks && rootInstall == other.rootInstall
                && checkIntervalHours == other.checkIntervalHours && autoUpdate == other.autoUpdate && wifiOnly == other.wifiOnly
                && autoUpdateRoot == other.autoUpdateRoot && translation == other.translation;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal states have equal hashes.
        return java.util.Objects.hash(themeMode, amoled, dynamicColor, downloadLocation, maxConcurrentDownloads,
                downloadRetentionWeeks, rootInstall, checkIntervalHours, autoUpdate, wifiOnly, autoUpdateRoot, translation);
    }
}
