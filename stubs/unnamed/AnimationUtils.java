package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * R8-merged holder; compare hands on to kotlin's compareValues (nulls first). defaultContent is
 * the app's default content of NavigationScaffold.NavigationItem (a composable singleton R8 put
 * here): given a tab's route and its screen, it shows the screen alone, with no navigation bar
 * around it (the side rail sits outside the navigation host).
 */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static final ComposableContent3 defaultContent = new ComposableContent3() {
        @Override
        public Object invoke(Object route, Object screen, Object composer, Object changed) {
            ((ComposableFunction2) screen).invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    };

    /** material-icons' Filled.ExpandMore, built once by the README section header. */
    public static VectorIcon expandMoreIcon;

    private static VectorIcon shuffle;

    /** Stand-in for material-icons' Filled.Shuffle (its name only). */
    public static VectorIcon shuffleIcon() {
        if (shuffle == null) {
            shuffle = VectorIcons.named("Filled.Shuffle");
        }
        return shuffle;
    }

    /** The cached Filled.Clear vector, built by its first reader. */
    public static VectorIcon clearIcon;
}
