package unnamed;

/**
 * Stand-in for a Ktor pipeline interceptor lambda that hands the subject on to a plugin's block
 * (kind selects which block shape).
 */
public final class ForwardLambda {
    public final ComposableFunction2 block;
    public final Object continuation;
    public final byte kind;

    public ForwardLambda(ComposableFunction2 block, Object continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
