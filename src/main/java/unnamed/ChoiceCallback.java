/*
 * Forwards a fixed choice code to a callback: invoke boxes the stored byte as an Integer, calls
 * onChoice with it and returns NoResult.INSTANCE.
 */
package unnamed;

/** A restore-mode button's click: hands its choice (1 merge, 2 replace) to the dialog's callback. */
public final class ChoiceCallback implements ResultProducer {
    public final Converter onChoice;
    public final byte choice;

    public ChoiceCallback(Converter onChoice, byte choice) {
        this.onChoice = onChoice;
        this.choice = choice;
    }

    @Override
    public final Object invoke() {
        this.onChoice.invoke(Integer.valueOf(this.choice));
        return NoResult.INSTANCE;
    }
}
