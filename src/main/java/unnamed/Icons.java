/*
 * Groups unrelated helpers. It maps an SDK level to its Android major version, offers two modifier
 * background helpers, and keeps a lazily created, cached bookmark icon.
 */
package unnamed;

/**
 * R8-merged holder; the member here is the app's own: the Android major version of an SDK level.
 */
public final class Icons {
    private Icons() {
    }

    /**
     * The Android major version an SDK level belongs to (34 gives 14, 32 and 31 give 12, 27 and 26
     * give 8), or null below 21 or above the newest level known here.
     */
    public static Integer resolveSdk(int sdk) {
        // Levels 29..36 are computed: 34 takes the first branch and gives 34 - 20 = 14, while 30
        // takes the last and gives 30 - 19 = 11. Below 29 the switch lists each level, and 20 or
        // 37 fall through to null.
        if (sdk >= 29 && sdk <= 36) {
            // 29 is Android 10 and 30 is 11; 31 and 32 (12L) are both 12; from 33 on, 13 and up.
            return sdk >= 33 ? sdk - 20 : sdk >= 31 ? 12 : sdk - 19;
        }
        switch (sdk) {
            case 28:
                return 9;
            case 26:
            case 27:
                return 8;
            case 24:
            case 25:
                return 7;
            case 23:
                return 6;
            case 21:
            case 22:
                return 5;
            default:
                return null;
        }
    }

    /** Modifier.background(brush) as the module card calls it: changes drawing only, and this host draws nothing. */
    public static Modifiers background(ComposableStep modifier, GradientBrush brush) {
        return Modifiers.of(modifier);
    }

    /** Modifier.background(color, shape), R8-merged here: the modifier with the fill added. */
    public static ComposableStep background(ComposableStep modifier, long color, Object shape) {
        // The colour and shape go into a DrawElement that andThen appends after everything already
        // in the modifier chain.
        return modifier.andThen(new DrawElement(color, shape, null));
    }

    private static VectorIcon savedIcon;

    /** Stand-in for material-icons' Filled.Bookmark (its name only), R8-merged here. */
    public static VectorIcon getIcon() {
        // Created on the first call and reused after that.
        if (savedIcon == null) {
            savedIcon = VectorIcons.named("Filled.Bookmark");
        }
        return savedIcon;
    }
}
