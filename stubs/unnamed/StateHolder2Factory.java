package unnamed;

/**
 * Stand-in for Android Compose's mutableStateOf, in an R8-merged class that also holds the
 * cached storefront icon of the navigation.
 */
public final class StateHolder2Factory {
    public static VectorIcon storefrontIcon;

    private StateHolder2Factory() {
    }

    public static StateHolder2 mutableStateOf(Object value) {
        return new StateHolder2(value);
    }
}
