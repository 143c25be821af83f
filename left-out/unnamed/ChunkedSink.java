/*
 * Writes a body in HTTP/1.1 chunked transfer encoding onto the connection's buffered sink. Each
 * non-empty write becomes one chunk: the length in hex, CRLF, the data, then CRLF. close sends the
 * terminating zero-length chunk, detaches the timeout and sets the connection's state to 3, and it
 * does so only once. After close, flush does nothing and write fails through CoroutineErrors.fail
 * with the message "closed".
 */
package unnamed;

public final class ChunkedSink implements Sink {

    public final Http1Connection connection;

    public boolean closed;

    public final ForwardingTimeout timeout;

    public ChunkedSink(Http1Connection http1Connection) {
        this.connection = http1Connection;
        ForwardingTimeout timeout2 = new ForwardingTimeout(http1Connection.sink.timeout());
        this.timeout = timeout2;
    }

    @Override
    public final synchronized void close() {
        boolean closed2 = this.closed;
        if (closed2) {
            return;
        }
        this.closed = true;
        this.connection.sink.writeUtf8("0\r\n\r\n");
        // Detach the timeout so the old delegate no longer applies
        ForwardingTimeout forwarding = this.timeout;
        Timeout oldDelegate = forwarding.delegate;
        forwarding.delegate = Timeout.NONE;
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
        this.connection.state = 3;
    }

    @Override
    public final synchronized void flush() {
        boolean closed2 = this.closed;
        if (closed2) {
            return;
        }
        this.connection.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return (Timeout) this.timeout;
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        BufferedSink bufferedSink = this.connection.sink;
        source.getClass();

        boolean isClosed = this.closed;
        if (!isClosed) {
            long length = byteCount;
            // A zero-size chunk would mark the end of the body, so an empty write emits nothing at
            // all.
            boolean isZero = (length == 0);
            if (isZero) {
                return;
            }
            // Example: a write of 26 bytes goes out as 1a, CRLF, the 26 bytes, then CRLF.
            bufferedSink.writeHexadecimalUnsignedLong(byteCount);
            String lineEnd = "\r\n";
            bufferedSink.writeUtf8(lineEnd);
            bufferedSink.write(byteCount, source);
            lineEnd = "\r\n";
            bufferedSink.writeUtf8(lineEnd);
            return;
        }
        String str2 = "closed";
        CoroutineErrors.fail(str2);
    }
}
