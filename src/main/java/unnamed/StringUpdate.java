/*
 * Captures every argument of one Colors.CrossfadeContent call so the composer can run it again
 * with the same values. The changed argument that invoke receives is ignored, and the flags are
 * rebuilt from the captured ones.
 */
package unnamed;

/**
 * Stand-in for Android Compose's restart lambda of Crossfade(targetState, ...): reruns
 * Colors.CrossfadeContent with the arguments it captured.
 */
public final class StringUpdate implements ComposableFunction2 {
    private final Boolean condition;
    private final ComposableStep modifier;
    private final ContentInfo info;
    private final String label;
    private final ComposableBlock content;
    private final int changed;

    public StringUpdate(Boolean condition, ComposableStep modifier, ContentInfo info, String label, ComposableBlock content, int changed) {
        this.condition = condition;
        this.modifier = modifier;
        this.info = info;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured flags get their lowest bit set before going through
        // ImageResources.updateChangedFlags. The composer must be a ComposeScope, or the cast
        // throws ClassCastException.
        Colors.CrossfadeContent(condition, modifier, info, label, content, (ComposeScope) composer, ImageResources.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
