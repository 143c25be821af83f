package unnamed;

/** Stand-in for the table of property delegates Android Compose's semantics properties hold. */
public final class PropertyDelegates {
    public static final PropertyRef[] PROPERTIES = {EcoRanges.PARENT_KEY, EcoRanges.TAG_KEY};

    private PropertyDelegates() {
    }
}
