package unnamed;

/** Stand-in for Android Compose's Modifier companion: the empty modifier chain. */
public final class BaseModifier {
    public static final ComposableStep INSTANCE = Dimensions.IDENTITY;

    private BaseModifier() {
    }
}
