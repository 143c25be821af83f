package unnamed;

import java.io.IOException;

/** A response outside 2xx that a download cannot go on with: the status code is kept. */
public final class HttpStatusException extends IOException {
    public final int code;

    public HttpStatusException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
