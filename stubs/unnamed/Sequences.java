package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Thin names for kotlin.sequences helpers; hands on to the stdlib. */
public final class Sequences {
    private Sequences() {
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** Sequence.flatMap with a block giving a Sequence for each element. */
    public static Sequence flatMap(Sequence sequence, Function1 transform) {
        return SequencesKt.flatMap(sequence, transform);
    }

    public static Set toSet(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }

    /** kotlin's constrainOnce: a sequence that can be iterated only once. */
    public static Sequence once(Sequence sequence) {
        return SequencesKt.constrainOnce(sequence);
    }
}
