package unnamed;

/**
 * Stand-in for the lazy item slot's DisposableEffect block: while the effect lives, the slot is
 * marked as composed; its disposal clears that again.
 */
public final class CallbackDispatcher implements Converter {
    public final ItemKeyHolder holder;
    public final byte kind;
    public boolean active;

    public CallbackDispatcher(ItemKeyHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        this.active = true;
        return (Runnable) () -> this.active = false;
    }
}
