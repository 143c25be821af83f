// Interim stand-in while the first-commit src/main/java/unnamed/ContentLambda.java stays in
// pending-sources.txt: only the shape UniversalPolicy builds, a Ktor pipeline interceptor lambda
// over a three-argument block (kind selects it).
package unnamed;

public final class ContentLambda {
    public final ComposableContent2 block;
    public final Object continuation;
    public final byte kind;

    public ContentLambda(ComposableContent2 block, Object continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
