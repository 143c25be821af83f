/*
 * Holds one colour scheme. The twelve constructor arguments are the base roles. Every other field
 * is copied from one of them when the palette is built, so a screen can read a role under its own
 * name. colorOf turns a ColorRole token into one of the base fields. light and dark build the two
 * schemes from ARGB literals, which argb packs into the long form stored here.
 */
package unnamed;

/**
 * The app's colour roles (its Material colour scheme), provided to every screen through
 * PaletteKey. Colours are packed ARGB longs as Compose keeps them (value << 32). The screens
 * read some roles under their own names; each such name below says which role it is.
 */
public final class Palette {
    /**
     * The base roles, in the same order as the constructor parameters.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long error;
    /**
     * True only for the schemes built by dark.
     */
    public final boolean dark;

    /** onSurface: body text, headings and icons. */
    public final long contentColor;
    /**
     * Like contentColor, these four always hold the same value as onSurface, because they are
     * final and copied in the constructor.
     */
    public final long textColor;
    public final long primaryText;
    public final long headingText;
    public final long iconColor;
    /** onSurfaceVariant: captions and secondary text. */
    public final long secondaryText;
    /**
     * Both equal onSurfaceVariant, the same as secondaryText.
     */
    public final long mutedColor;
    public final long muted;
    /** primary: accents, links, highlighted text and progress indicators. */
    public final long accentColor;
    /**
     * Both equal primary, the same as accentColor.
     */
    public final long highlightColor;
    public final long indicator;
    /** outlineVariant: dividers and card borders. */
    public final long dividerColor;
    /**
     * Equals outlineVariant, the same as dividerColor.
     */
    public final long borderColor;
    /** surfaceVariant: muted backgrounds and list rows. */
    public final long mutedBackground;
    /**
     * Equals surfaceVariant, the same as mutedBackground.
     */
    public final long rowBackground;
    /** error: destructive actions (color: the module header's uninstall button). */
    public final long dangerColor;
    /**
     * Equals error, the same as dangerColor.
     */
    public final long color;
    /**
     * The navigation items' colours as the navigation reads them from the scheme: colors the
     * selected item's icon (primary), shapes its label (onSurface), typography the selected
     * item's indicator (primaryContainer), spacing the other items (onSurfaceVariant).
     */
    public final long colors;
    /**
     * shapes, typography and spacing are colour values, as the doc above says, not shape, type or
     * spacing objects.
     */
    public final long shapes;
    public final long typography;
    public final long spacing;

    /**
     * Every colour parameter is a long, so light and dark rely on this exact order. Swapping two
     * arguments compiles but swaps the roles.
     */
    public Palette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long outline, long outlineVariant, long error, boolean dark) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.error = error;
        this.dark = dark;
        // The aliases are filled from the parameters, not from the fields. The order of these
        // assignments relative to the base fields therefore does not matter.
        this.contentColor = onSurface;
        this.textColor = onSurface;
        this.primaryText = onSurface;
        this.headingText = onSurface;
        this.iconColor = onSurface;
        this.secondaryText = onSurfaceVariant;
        this.mutedColor = onSurfaceVariant;
        this.muted = onSurfaceVariant;
        this.accentColor = primary;
        this.highlightColor = primary;
        this.indicator = primary;
        this.dividerColor = outlineVariant;
        this.borderColor = outlineVariant;
        this.mutedBackground = surfaceVariant;
        this.rowBackground = surfaceVariant;
        this.dangerColor = error;
        this.color = error;
        this.colors = primary;
        this.shapes = onSurface;
        this.typography = primaryContainer;
        this.spacing = onSurfaceVariant;
    }

    /**
     * The colour of a role. The surface containers are the surface variant here; the palette
     * keeps no separate container tones.
     */
    public long colorOf(ColorRole role) {
        // Five roles map to their own field. Every other ColorRole value falls through to default,
        // which returns surfaceVariant.
        switch (role) {
            case Error:
                return error;
            case OnSurface:
                return onSurface;
            case OnSurfaceVariant:
                return onSurfaceVariant;
            case OutlineVariant:
                return outlineVariant;
            case Primary:
                return primary;
            default:
                return surfaceVariant;
        }
    }

    /** A packed Compose colour from an ARGB int, e.g. 0xFF6750A4. */
    public static long argb(long argb) {
        // The mask keeps only the low 32 bits, and the shift moves them to the high half. For
        // example, 0xFF6750A4L becomes 0xFF6750A400000000L. An int passed in and sign-extended to
        // a long packs the same way.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The light scheme (Material baseline colours). */
    public static Palette light() {
        // Positional, in constructor order, with dark set to false.
        return new Palette(argb(0xFF6750A4L), argb(0xFFFFFFFFL), argb(0xFFEADDFFL), argb(0xFF21005DL), argb(0xFFFEF7FFL),
                argb(0xFF1D1B20L), argb(0xFFE7E0ECL), argb(0xFF49454FL), argb(0xFF79747EL), argb(0xFFCAC4D0L), argb(0xFFB3261EL), false);
    }

    /**
     * The dark scheme; with amoled the surface is pure black, for OLED screens.
     */
    public static Palette dark(boolean amoled) {
        // amoled changes only the fifth argument, surface. Every other role is the same in both
        // dark variants.
        return new Palette(argb(0xFFD0BCFFL), argb(0xFF381E72L), argb(0xFF4F378BL), argb(0xFFEADDFFL),
                amoled ? argb(0xFF000000L) : argb(0xFF141218L), argb(0xFFE6E0E9L), argb(0xFF49454FL), argb(0xFFCAC4D0L),
                argb(0xFF938F99L), argb(0xFF49454FL), argb(0xFFF2B8B8L), true);
    }
}
