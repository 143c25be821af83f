package unnamed;

import kotlin.Unit;

/** Invented name for kotlin's Unit value, as the code reads it. */
public final class UnitResult {
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitResult() {
    }
}
