package unnamed;

/** Stand-in name for kotlin.Unit as the code calls it. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
