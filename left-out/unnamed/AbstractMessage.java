/*
 * Base for messages that compute their hash through a context and write themselves to coded
 * output.
 */
package unnamed;

public abstract class AbstractMessage {
    protected int memoizedHashCode;

    public abstract int computeHash(HashContext hashContext);

    public abstract void writeTo(CodedOutput codedOutput);
}
