package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;

/** Thin iterator over kotlin's Regex.findAll sequence, each match as a MatchResultHolder. */
public final class MatchIterator implements Iterator<Object> {
    private final Iterator<MatchResult> inner;

    public MatchIterator(Sequence<MatchResult> matches) {
        this.inner = matches.iterator();
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return new MatchResultHolder(inner.next());
    }
}
