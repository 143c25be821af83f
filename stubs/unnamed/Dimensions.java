package unnamed;

/**
 * Stand-in for Android Compose's Modifier companion: the empty modifier, start of every chain.
 */
public final class Dimensions implements BaseModifier {
    public static final Dimensions IDENTITY = new Dimensions();

    private Dimensions() {
    }

    @Override
    public boolean accepts(Converter predicate) {
        return true;
    }

    @Override
    public Object apply(ComposableFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public ComposableStep andThen(ComposableStep next) {
        return next;
    }

    @Override
    public String toString() {
        return "Modifier";
    }

    /** The empty modifier, under the name ContentLambda's URL field reads. */
    public static final Dimensions EMPTY = IDENTITY;

    /** The empty modifier, under the name the module card reads. */
    public static final Dimensions DEFAULT = IDENTITY;

    /** The empty modifier, under the name the README renderers read. */
    public static final Dimensions none = IDENTITY;

    /** The empty modifier, under the name SwitchLambda and PreviewLambda read. */
    public static final Dimensions INSTANCE = IDENTITY;

    /** The empty modifier, under the name PlaybackControls starts its title's chain from. */
    public static final Dimensions SPACING = IDENTITY;
}
