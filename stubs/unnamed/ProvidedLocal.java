package unnamed;

/** Stand-in for Android Compose's ProvidedValue: a composition local paired with its value. */
public final class ProvidedLocal implements LocalBinding {
    public final ColorKey local;
    public final Object value;

    public ProvidedLocal(ColorKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
