/*
 * An IOException that always carries both a message and a cause, which are passed straight to
 * IOException.
 */
package unnamed;

import java.io.IOException;

public final class BackupIoException extends IOException {
    public BackupIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
