/*
 * An IOException subtype with no added fields or constructors, told apart only by its type.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {
}
