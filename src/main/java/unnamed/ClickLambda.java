/*
 * Chains two zero-argument callbacks for a header button: invoke calls onSettingsChanged, then
 * action, and returns Unit. If the first throws, the second never runs.
 */
package unnamed;

/**
 * The header buttons' clicks (PlaybackControls; kinds 2 to 6 tell module settings, checks, skip
 * update, auto update and uninstall apart): first onSettingsChanged, which every button of the
 * row shares (as ClickPairLambda first closes its sheet), then the button's own action.
 */
public final class ClickLambda implements ResultProducer {
    public final ResultProducer onSettingsChanged;
    public final ResultProducer action;
    public final byte kind;

    public ClickLambda(ResultProducer onSettingsChanged, ResultProducer action, byte kind) {
        this.onSettingsChanged = onSettingsChanged;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onSettingsChanged.invoke();
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
