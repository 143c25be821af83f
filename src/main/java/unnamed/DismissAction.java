/*
 * A no-argument action that empties the query holder and returns Unit.
 */
package unnamed;

/** The no-match content's action: clears the search query held in the state. */
public final class DismissAction implements Clock {
    public final StateHolder2 query;
    public final byte kind;

    public DismissAction(StateHolder2 query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Sets an empty string rather than null, so the holder keeps a String.
        this.query.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
