package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Invented name for kotlin stdlib sequence helpers; each member hands on to the stdlib call. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** Sequence.toList(): runs the sequence to its end. */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
