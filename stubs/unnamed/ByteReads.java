package unnamed;

/** Thin name for kotlinx.io's Source.readByteArray(byteCount); -1 reads to the end. */
public final class ByteReads {
    private ByteReads() {
    }

    public static byte[] readBytes(ByteSource source, int byteCount) {
        if (byteCount == -1) {
            return kotlinx.io.SourcesKt.readByteArray(source.source);
        }
        return kotlinx.io.SourcesKt.readByteArray(source.source, byteCount);
    }
}
