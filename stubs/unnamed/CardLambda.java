package unnamed;

/**
 * Stand-in for the semantics block the module card puts on its faded info row while the hint
 * shows (kind 0): the row stays laid out but is hidden from the user (invisibleToUser); this host
 * keeps no such property, so the block sets nothing.
 */
public final class CardLambda implements LambdaHolder {
    public final byte kind;

    public CardLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }
}
