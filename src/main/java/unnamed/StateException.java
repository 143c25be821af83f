/*
 * An IllegalStateException whose getMessage returns the text kept in its own final field.
 */
package unnamed;

public final class StateException extends IllegalStateException
{
    public final String message;
    
    public StateException(final String message) {
        this.message = message;
    }
    
    @Override
    public final String getMessage() {
        return this.message;
    }
}
