package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Android Compose's semantics id counter (SemanticsModifierKt's lastIdentifier). */
public final class SemanticsIds {
    public static final AtomicInteger COUNTER = new AtomicInteger(0);

    private SemanticsIds() {
    }
}
