/*
 * Task that discards a stream's pending data and closes it: execute skips length bytes from
 * source, writes a stream reset for streamId with error code 9, and removes the stream from the
 * connection's map.
 */
package unnamed;

import java.io.IOException;

public final class StreamCleanupTask extends NamedTask {
    public final Http2Connection connection;
    public final int length;
    public final BufferedSource source;
    public final int streamId;

    public StreamCleanupTask(String str, Http2Connection http2Connection, int i, BufferedSource bufferedSource, int i2, boolean z) {
        super(str, true);
        this.connection = http2Connection;
        this.streamId = i;
        this.source = bufferedSource;
        this.length = i2;
    }

    @Override // unnamed.NamedTask
    public final long execute() {
        try {
            UniversalPolicy universalPolicy = this.connection.settings;
            BufferedSource bufferedSource = this.source;
            int i = this.length;
            universalPolicy.getClass();
            bufferedSource.skip(i);
            this.connection.writer.rstStream(this.streamId, 9);
            // The stream map is changed while holding the connection's monitor.
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
            return -1L;
        } catch (IOException ignored) {
            // Reached when skipping or writing throws IOException; the failure is dropped and, as
            // on success, -1 is returned.
            return -1L;
        }
    }
}
