package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Invented name for kotlin's sequence operations (kotlin.sequences), each handed on to it. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** Sequence.map(transform). */
    public static Sequence combine(Sequence source, Function1 transform) {
        return SequencesKt.map(source, transform);
    }

    /** Sequence.toList(). */
    public static List collectList(Sequence source) {
        return SequencesKt.toList(source);
    }

    /** Sequence.firstOrNull(): the first element, or null when there is none. */
    public static Object firstOrNull(Sequence source) {
        return SequencesKt.firstOrNull(source);
    }
}
