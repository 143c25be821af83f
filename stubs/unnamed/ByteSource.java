package unnamed;

import kotlinx.io.Source;

/** Thin name for kotlinx.io's Source, with its buffer's byte count readable as buffer().size. */
public final class ByteSource {
    /** The bytes buffered so far. */
    public static final class BufferInfo {
        public final long size;

        BufferInfo(long size) {
            this.size = size;
        }
    }

    public final Source source;

    public ByteSource(Source source) {
        this.source = source;
    }

    public BufferInfo buffer() {
        // A snapshot; kotlinx.io's Buffer size tracks later reads.
        return new BufferInfo(source.getBuffer().getSize());
    }
}
