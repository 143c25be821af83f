/*
 * Turns a bound no-argument function reference into a call: invoke switches on kind, casts the
 * stored receiver to the type that kind expects and calls it.
 */
package unnamed;

/**
 * A bound no-argument reference: kind 5 reads a text context menu's current data from its
 * provider, kind 14 clears the release list's search.
 */
public final class BoundReference extends FunctionReference implements ResultProducer, KotlinFunction {
    public final byte kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        // Only the lowest bit of flags reaches the superclass, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return ((MenuDataProvider) this.receiver).data();
            case 14:
                ((ReleaseListViewModel) this.receiver).clearSearch();
                // clearSearch has no result, so Unit is returned to satisfy the value-returning
                // invoke.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no reference for kind " + this.kind);
        }
    }
}
