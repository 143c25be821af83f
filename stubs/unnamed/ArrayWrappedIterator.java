package unnamed;

import java.util.Iterator;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.WriteMode;

/**
 * Invented name for kotlinx.serialization's JsonIteratorArrayWrapped: the elements of a JSON
 * array whose '[' was already read, decoded one by one; nothing but whitespace may follow ']'.
 */
public final class ArrayWrappedIterator implements Iterator {
    private static final byte COMMA = 4;
    private static final byte BEGIN_LIST = 8;
    private static final byte END_LIST = 9;
    private final RemoteConfig format;
    private final StreamLexer lexer;
    private final DeserializationStrategy deserializer;
    private boolean first = true;
    private boolean finished;

    public ArrayWrappedIterator(RemoteConfig format, StreamLexer lexer, DeserializationStrategy deserializer) {
        this.format = format;
        this.lexer = lexer;
        this.deserializer = deserializer;
    }

    @Override
    public boolean hasNext() {
        if (finished) {
            return false;
        }
        if (lexer.peekNextToken() == END_LIST) {
            finished = true;
            lexer.consumeNextToken(END_LIST);
            if (lexer.isNotEof()) {
                if (lexer.peekNextToken() == BEGIN_LIST) {
                    lexer.fail("There is a start of the new array after the one parsed to sequence.", 0, "");
                }
                lexer.expectEof();
            }
            return false;
        }
        if (!lexer.isNotEof()) {
            lexer.fail("Expected end of the array or comma", 0, "");
        }
        return true;
    }

    @Override
    public Object next() {
        if (first) {
            first = false;
        } else {
            lexer.consumeNextToken(COMMA);
        }
        return new StreamingJsonDecoder(format.json, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null)
                .decodeSerializableValue(deserializer);
    }
}
