package unnamed;

/**
 * Stand-in for Android Compose's graphicsLayer block of a crossfade child (kind 11): sets the
 * layer's alpha to the animated value. This host draws nothing, so alpha() reports it instead.
 */
public final class TransitionLambda implements Converter {
    public final TransitionState state;
    public final byte kind;

    public TransitionLambda(TransitionState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public float alpha() {
        return ((Number) state.getValue()).floatValue();
    }

    @Override
    public Object invoke(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
