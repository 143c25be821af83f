/*
 * Emits a top app bar in Compose's restartable-group form. show records which arguments changed,
 * skips the body when the test allows, and fills in omitted defaults. It then builds the title and
 * back-button slots and hands them to TopBars.topAppBar. Last, it registers a block that reruns
 * show with the same arguments.
 */
package unnamed;

/**
 * The app's screen header: a top bar with a back button (when onBack is given), the title, and
 * optional action buttons at the end.
 */
public abstract class HeaderBar {
    /**
     * Bits of defaultFlags: 0x2 means the caller omitted modifier, 0x10 that it omitted actions.
     * backDescription labels the back button for accessibility (the "back" string).
     */
    public static final void show(final String title, ComposableStep modifier, final ResultProducer onBack, final String backDescription, ComposableContent2 actions, ComposeScope composer, final int changedFlags, final int defaultFlags) {
        composer.startRestartGroup(-1405813637);
        // Each argument takes a 3-bit slot: the unchanged bit or, when it changed, the bit above
        // it. For example, title adds 2 when unchanged and 4 when changed; modifier adds 16 or 32.
        int dirty = changedFlags | (composer.changed(title) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changed(backDescription) ? 2048 : 1024)
                | (composer.changedInstance(actions) ? 16384 : 8192);
        // The second test is false only when the masked bits equal 9362. That needs every
        // argument's unchanged bit set (2, 16, 128, 1024, 8192) and bit 0 clear; a changed
        // argument sets its upper bit instead, so the sum differs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if ((defaultFlags & 2) != 0) {
                modifier = Dimensions.IDENTITY;
            }
            if ((defaultFlags & 16) != 0) {
                actions = null;
            }
            ComposableFunction2 titleContent = (c, f) -> {
                // Long titles stay on one line and end with an ellipsis.
                Text.text(title, null, null, 0L, 1, 2, null, 0L, null, (ComposeScope) c, 0, 494);
                return kotlin.Unit.INSTANCE;
            };
            // No back button when there is nowhere to go back to.
            ComposableFunction2 backButton = onBack == null ? null : (c, f) -> {
                Divider.iconButton("AutoMirrored.Filled.ArrowBack", backDescription, 0L, true, onBack, (ComposeScope) c, 0, 4);
                return kotlin.Unit.INSTANCE;
            };
            TopBars.topAppBar(titleContent, modifier, backButton, actions, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures modifier and actions after the defaults were applied, yet
        // passes the original defaultFlags, so a rerun applies the same defaults again.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final ComposableStep modifier2 = modifier;
            final ComposableContent2 actions2 = actions;
            restartScope.block = (c, f) -> {
                // changedFlags gets bit 0 ORed in before updateChangedFlags, which sets the force
                // bit for the rerun.
                show(title, modifier2, onBack, backDescription, actions2, (ComposeScope) c, ImageResources.updateChangedFlags(changedFlags | 1), defaultFlags);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
