package unnamed;

import kotlinx.serialization.json.internal.InternalJsonReader;
import kotlinx.serialization.json.internal.ReaderJsonLexer;

/** Invented name for kotlinx.serialization's ReaderJsonLexer: JSON tokens read from a char reader. */
public final class StreamLexer extends ReaderJsonLexer {
    public StreamLexer(InternalJsonReader reader, char[] buffer) {
        super(reader, buffer);
    }
}
