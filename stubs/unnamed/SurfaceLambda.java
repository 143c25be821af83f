package unnamed;

/**
 * Stand-in for Android Compose material3's singleton composable lambdas held by the component
 * tokens (kinds 6, 7, 8 and 23). They are default slots that emit nothing.
 */
public final class SurfaceLambda implements ComposableFunction2 {
    public final byte kind;

    public SurfaceLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
