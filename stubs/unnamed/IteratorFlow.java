package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Invented name for kotlin's Iterator.asSequence() (constrained to one pass; kind 0). */
public final class IteratorFlow implements Sequence {
    private final Sequence sequence;

    public IteratorFlow(Iterator iterator, byte kind) {
        this.sequence = SequencesKt.asSequence(iterator);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
