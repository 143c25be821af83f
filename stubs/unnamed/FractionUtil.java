package unnamed;

/** Stand-in for reading a Compose float State's value (State<Float>.value) as the code calls it. */
public final class FractionUtil {
    private FractionUtil() {
    }

    /** The float the state holds now. */
    public static float fractionOf(StateHolderBox state) {
        return ((Number) state.getValue()).floatValue();
    }
}
