package unnamed;

/** kotlin's Unit, under the name the merged lambda switch returns it by. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
