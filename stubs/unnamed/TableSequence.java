package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Invented name for kotlin stdlib's transforming sequence (TransformingSequence): each element is
 * mapped through transformer. The kind byte picks the R8-merged variant; 1 is the plain map.
 */
public final class TableSequence implements Sequence {
    private final Sequence mapped;

    public TableSequence(Sequence source, Function1 transformer, byte kind) {
        this.mapped = SequencesKt.map(source, transformer);
    }

    @Override
    public Iterator iterator() {
        return this.mapped.iterator();
    }
}
