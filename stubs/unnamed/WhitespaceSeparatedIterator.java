package unnamed;

import java.util.Iterator;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.WriteMode;

/**
 * Invented name for kotlinx.serialization's JsonIteratorWsSeparated: the values of a stream of
 * whitespace-separated JSON values, decoded one by one.
 */
public final class WhitespaceSeparatedIterator implements Iterator {
    private final RemoteConfig format;
    private final StreamLexer lexer;
    private final DeserializationStrategy deserializer;

    public WhitespaceSeparatedIterator(RemoteConfig format, StreamLexer lexer, DeserializationStrategy deserializer) {
        this.format = format;
        this.lexer = lexer;
        this.deserializer = deserializer;
    }

    @Override
    public boolean hasNext() {
        return lexer.isNotEof();
    }

    @Override
    public Object next() {
        return new StreamingJsonDecoder(format.json, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null)
                .decodeSerializableValue(deserializer);
    }
}
