/*
 * An Error carrying a message: either the caller's, or a fixed not-implemented message from the
 * int constructor.
 */
package unnamed;

public final class NotImplementedException extends Error {
    public NotImplementedException(int i) {
        this("An operation is not implemented.");
    }

    public NotImplementedException(String message) {
        super(message);
    }
}
