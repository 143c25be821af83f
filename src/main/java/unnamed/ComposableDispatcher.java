/*
 * Composes a results card body from the test UI state. invoke reads the current results through
 * the state holder and, for each result, draws a 13sp body label of its toString in the palette's
 * secondary text colour.
 */
package unnamed;

/**
 * The test screen's results card body (kind 1): one line per finished check, in run order, or
 * nothing before the first run.
 */
public final class ComposableDispatcher implements ComposableContent2 {
    public final TestSuite testSuite;
    public final StateHolder2 state;
    public final byte kind;

    public ComposableDispatcher(TestSuite testSuite, StateHolder2 state, byte kind) {
        this.testSuite = testSuite;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeScope composeScope = (ComposeScope) composer;
        int flags = ((Integer) changed).intValue();
        // Drawing is skipped when the changed flags allow it; skipToGroupEnd then keeps what the
        // previous composition produced.
        if (composeScope.shouldCompose(flags & 1, (flags & 17) != 16)) {
            for (Object result : ((TestUiState) this.state.getValue()).results) {
                // The palette is read inside the loop, so each line takes the palette current at
                // that point of composition.
                long color = ((Palette) composeScope.current(PaletteKey.LOCAL)).secondaryText;
                TextLabel.show(result.toString(), null, TextType.Body, color, 0, 0, null, TextUnits.sp(13), null, composeScope, 0, 370);
            }
        } else {
            composeScope.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
