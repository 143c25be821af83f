package unnamed;

import java.io.InputStream;

import kotlinx.serialization.json.internal.InternalJsonReader;
import kotlinx.serialization.json.internal.JavaStreamSerialReader;

/** Invented name for kotlinx.serialization's JavaStreamSerialReader: UTF-8 chars of a stream. */
public final class SourceReader implements InternalJsonReader {
    private final JavaStreamSerialReader reader;

    public SourceReader(InputStream stream) {
        this.reader = new JavaStreamSerialReader(stream);
    }

    @Override
    public int read(char[] buffer, int offset, int count) {
        return reader.read(buffer, offset, count);
    }
}
