/*
 * Draws a top bar's buttons from an ActionsSource, reading downloading on each composition so that
 * Cancel all appears and disappears with the downloads. When the composer reports nothing changed,
 * the buttons drawn before are kept.
 */
package unnamed;

import io.github.quatetix.lspstore.R;

/**
 * A top bar's actions, by kind: 5 (LambdaDispatcher's case 17, the updates screen) shows "Cancel
 * all" while downloads run, then "Check again", each running the source's callback.
 */
public final class ActionsContent implements ComposableContent2 {
    public final byte kind;
    public final ActionsSource source;

    public ActionsContent(ActionsSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        int flags = ((Integer) changed).intValue();
        // With changed 16 the second argument is false and the composer may skip; with 0 or 17 it
        // is true.
        if (scope.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // One group per branch, so the bar's slots stay aligned when downloads start or end.
            if (this.source.downloading) {
                scope.startReplaceGroup(-1174236215);
                Components.textButton(this.source.onCancelAll, StringResources.stringResource(R.string.cancel_all_downloads, scope), null, null, null, false, false, false, null, scope, 27648, 484);
                scope.endGroup(false);
            } else {
                scope.startReplaceGroup(-1173967940);
                scope.endGroup(false);
            }
            // Check again is drawn in both states, after the cancel button when there is one.
            Components.textButton(this.source.onCheckAgain, StringResources.stringResource(R.string.check_again, scope), null, null, null, false, false, false, null, scope, 27648, 484);
        } else {
            scope.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
