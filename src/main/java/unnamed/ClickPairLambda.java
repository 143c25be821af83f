/*
 * Runs two Clock callbacks back to back: invoke calls first, then second, and returns Unit. This
 * order lets the sheet close before the row's action starts, and a throw from first skips second.
 */
package unnamed;

/**
 * Click handler of a share-sheet row that runs two actions in order: first closes the sheet, then
 * runs the row's own action. Kind 0 is the favourite row, kind 1 the uninstall row; both do the
 * same.
 */
public final class ClickPairLambda implements Clock {
    public final Clock first;
    public final Clock second;
    public final byte kind;

    public ClickPairLambda(Clock first, Clock second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
