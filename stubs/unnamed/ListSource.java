package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Invented name for kotlin's Iterable.asSequence(): a sequence over the items (kind 0). */
public final class ListSource implements Sequence {
    public final Iterable items;
    public final byte kind;

    public ListSource(Iterable items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
