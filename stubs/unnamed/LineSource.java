package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/** Invented name for kotlin's line sequence of a reader (BufferedReader.lineSequence). */
public final class LineSource implements Sequence<String> {
    private final BufferedReader reader;
    public final int kind;

    public LineSource(BufferedReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    /**
     * kind is ignored, and a second iteration does not throw as Kotlin's lineSequence does.
     */
    @Override
    public Iterator<String> iterator() {
        return TextStreamsKt.lineSequence(this.reader).iterator();
    }
}
