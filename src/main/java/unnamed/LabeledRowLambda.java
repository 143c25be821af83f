/*
 * Stores the arguments of one renderLabeledRow call, so the composition can run that row again
 * alone; invoke passes them back unchanged along with the composer it receives.
 */
package unnamed;

/** Runs ItemRenderers.renderLabeledRow again with the same arguments. */
public final class LabeledRowLambda implements ComposableFunction2 {
    public final String label;
    public final RichText content;
    public final TextStyling style;
    public final int depth;
    public final int flags;

    public LabeledRowLambda(String label, RichText content, TextStyling style, int depth, int flags) {
        this.label = label;
        this.content = content;
        this.style = style;
        this.depth = depth;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before they go back in; MainContent reads that bit as a
        // forced recomposition, so this rerun does not skip.
        ItemRenderers.renderLabeledRow(label, content, style, depth, (ComposeScope) composer, ImageResources.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
