/*
 * Holds the share sheet's state, tag and callbacks so that the sheet can be drawn again on its
 * own. invoke repeats the ShareInfo call with them.
 */
package unnamed;

/**
 * Restart block of the module share sheet: reruns Colors.ShareInfo with the arguments it captured
 * and the caller's flags with the force bit set.
 */
public final class InfoUpdate implements ComposableFunction2 {
    public final ModuleDetailUiState module;
    public final String fallbackTag;
    public final Clock onDismiss;
    public final Clock onShare;
    public final Converter onAction;
    public final Clock onCopy;
    public final int changed;

    public InfoUpdate(ModuleDetailUiState module, String fallbackTag, Clock onDismiss, Clock onShare, Converter onAction, Clock onCopy, int changed) {
        this.module = module;
        this.fallbackTag = fallbackTag;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.onAction = onAction;
        this.onCopy = onCopy;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer is the one passed to invoke, while changedArg is ignored. The saved changed
        // value gets bit 0 ORed in before updateChangedFlags.
        Colors.ShareInfo(module, fallbackTag, onDismiss, onShare, onAction, onCopy, (ComposeScope) composer, ImageResources.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
