package unnamed;

/** Stand-in for Ktor's HttpTimeoutConfig: connect, read and write timeouts in ms (null: unset). */
public final class TimeoutConfig {
    public Long connect;
    public Long read;
    public Long write;

    public void setConnect(long millis) {
        // No check is made here; Ktor rejects timeouts that are not positive.
        this.connect = millis;
    }

    public void setRead(long millis) {
        this.read = millis;
    }

    public void setWrite(long millis) {
        this.write = millis;
    }
}
