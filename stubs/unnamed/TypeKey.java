package unnamed;

/** Stand-in for the text styles local the README renderers read; by default a 14 sp body. */
public final class TypeKey {
    public static final ColorKey key = new ColorKey(() -> new TypeHolder(new TextStyling(Color2.UNSPECIFIED, TextUnits.sp(14))));

    private TypeKey() {
    }
}
