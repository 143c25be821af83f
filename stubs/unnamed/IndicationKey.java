package unnamed;

/** Stand-in for Android Compose's LocalIndication: the indication (ripple) pressed controls show. */
public final class IndicationKey {
    /**
     * The default here is null, whereas Compose's LocalIndication defaults to a debug indication.
     */
    public static final ColorKey LOCAL = new ColorKey(() -> null);

    private IndicationKey() {
    }
}
