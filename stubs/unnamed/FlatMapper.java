package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Invented name for kotlin's Iterable.asSequence(): a sequence over the iterable's elements. */
public final class FlatMapper implements Sequence {
    public final Iterable source;
    public final byte kind;

    public FlatMapper(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
