/*
 * render picks a base Palette from dark and amoled, optionally swaps in four system accent
 * colours, and provides the result under PaletteKey.LOCAL around content. The work sits in one
 * replace group, opened with a fixed key before the provider and closed after it, so the two calls
 * must stay paired.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * The app's theme around all screens: provides the Palette (PaletteKey) for the dark or light
 * scheme, the dark one pure black on OLED screens when amoled is set, and, with dynamic colour on
 * Android 12 or later, the accent roles taken from the system's wallpaper-based accent colours.
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static void render(boolean dark, Boolean amoled, Boolean dynamicColor, ComposableFunction2 content, ComposeScope composer, int changed) {
        composer.startReplaceGroup(-1954419170);
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        // amoled is unboxed only when dark is true, so a null amoled throws only in dark mode.
        Palette base = dark ? Palette.dark(amoled.booleanValue()) : Palette.light();
        Palette palette = base;
        // dynamicColor is always unboxed and must not be null; the system_accent1 colours are read
        // only from API 31 on.
        if (dynamicColor.booleanValue() && Build.VERSION.SDK_INT >= 31) {
            long primary = Palette.argb(context.getColor(dark ? android.R.color.system_accent1_200 : android.R.color.system_accent1_600));
            long onPrimary = Palette.argb(context.getColor(dark ? android.R.color.system_accent1_800 : android.R.color.system_accent1_0));
            long container = Palette.argb(context.getColor(dark ? android.R.color.system_accent1_700 : android.R.color.system_accent1_100));
            long onContainer = Palette.argb(context.getColor(dark ? android.R.color.system_accent1_100 : android.R.color.system_accent1_900));
            // Only the four accent roles change; surface, outline, error and the dark flag come
            // from base, so an amoled black surface stays.
            palette = new Palette(primary, onPrimary, container, onContainer, base.surface, base.onSurface, base.surfaceVariant,
                    base.onSurfaceVariant, base.outline, base.outlineVariant, base.error, base.dark);
        }
        Coroutines2.provide(PaletteKey.LOCAL.provides(palette), content, composer, 0);
        composer.endGroup();
    }
}
