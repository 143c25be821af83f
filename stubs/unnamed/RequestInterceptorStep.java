// Interim stand-in while the first-commit src/main/java/unnamed/RequestInterceptorStep.kt (an
// object of suspend blocks) stays in pending-sources.txt: the name as UniversalPolicy and
// TaskDispatcher build it, a Ktor pipeline interceptor lambda over a block (kind selects it).
package unnamed;

public final class RequestInterceptorStep {
    public final Object block;
    public final Object continuation;
    public final byte kind;

    public RequestInterceptorStep(Object block, Object continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
