package unnamed;

import java.io.FilterInputStream;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;

/** Invented name for Ktor's ByteReadChannel.toInputStream() (kind 0): the channel read blocking. */
public final class SourceWrapper extends FilterInputStream {
    public SourceWrapper(ByteReadChannel channel, byte kind) {
        super(BlockingKt.toInputStream(channel, null));
    }
}
