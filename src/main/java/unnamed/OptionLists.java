/*
 * Static lookup whose only state is a fixed list; the private constructor keeps it from being
 * instantiated.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.List;

/** The choices of the settings pickers (OptionRowContent): the theme modes, in the order shown. */
public final class OptionLists {
    /**
     * List.of makes the list unmodifiable, so callers cannot reorder or change the choices.
     */
    public static final List<NavigationMode> OPTIONS = List.of(NavigationMode.SYSTEM, NavigationMode.LIGHT, NavigationMode.DARK);

    private OptionLists() {
    }

    /** The label shown for a theme mode. */
    public static int labelResId(NavigationMode mode) {
        // SYSTEM takes the default branch; a null mode throws NullPointerException at the switch.
        switch (mode) {
            case LIGHT:
                return R.string.theme_light;
            case DARK:
                return R.string.theme_dark;
            default:
                return R.string.theme_system;
        }
    }
}
