package unnamed;

/** Stand-in for Android Compose's Modifier companion: the empty modifier chain. */
public interface BaseModifier extends Modifiers {
    BaseModifier INSTANCE = Dimensions.IDENTITY;
}
