package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for androidx.activity's SystemBarStyle.auto: the scrim colours of a system bar for
 * light and dark mode, and the test telling which mode applies.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Converter detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Converter detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return Boolean.TRUE.equals(detectDarkMode.invoke(resources));
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
