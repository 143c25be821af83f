package unnamed;

/** Stand-in for Android Compose's Animations that use one float animation for every dimension. */
public final class DecayAdapter implements SpecList {
    public final DecaySource source;

    public DecayAdapter(DecaySource source, byte kind) {
        this.source = source;
    }

    @Override
    public DecaySource get(int index) {
        return source;
    }
}
