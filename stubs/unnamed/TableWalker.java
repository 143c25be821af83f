package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Invented name for kotlin stdlib's filtering sequence (FilteringSequence): keeps the elements for
 * which predicate answers sendWhen.
 */
public final class TableWalker implements Sequence {
    private final Sequence filtered;

    public TableWalker(Sequence source, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator iterator() {
        return this.filtered.iterator();
    }
}
