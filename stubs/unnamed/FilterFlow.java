package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Invented name for kotlin's Sequence.filter(predicate): the elements the predicate keeps. */
public final class FilterFlow implements Sequence {
    public final Sequence source;
    public final Function1 predicate;
    public final byte kind;

    public FilterFlow(Sequence source, Function1 predicate, byte kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.filter(source, predicate).iterator();
    }
}
