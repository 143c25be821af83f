package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Thin name for the stdlib's lazily mapped sequence (Sequence.map); the tag picks the kind, and
 * only tag 1 (map) is named by the code.
 */
public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;
    public final byte tag;

    public MappedSequence(Sequence source, Function1 transform, byte tag) {
        this.source = source;
        this.transform = transform;
        this.tag = tag;
    }

    @Override
    public Iterator iterator() {
        if (tag != 1) {
            throw new UnsupportedOperationException("MappedSequence tag " + tag);
        }
        return SequencesKt.map(source, transform).iterator();
    }
}
