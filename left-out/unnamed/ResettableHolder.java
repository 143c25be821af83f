/*
 * Holds one slot, which reset clears by setting it to null.
 */
package unnamed;

public final class ResettableHolder extends DisposableBase {
    public Slot slot;

    @Override
    public final void reset() {
        this.slot = null;
    }
}
