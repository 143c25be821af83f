// Stand-in for a Ktor pipeline interceptor lambda over a block (kind selects it), under the name
// UniversalPolicy and TaskDispatcher build it by. The first-commit RequestInterceptorStep.kt is an
// object of another shape that no caller builds; it is in left-out/.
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
