/*
 * Restart block for an expandable README section header. It holds the arguments of one call and,
 * when invoked, repeats that call on the given composer with bit 0 ORed into the saved flags.
 */
package unnamed;

/** Runs ItemRenderers.renderExpandableHeader again with the same arguments. */
public final class HeaderLambda implements ComposableFunction2 {
    public final SectionHeader header;
    public final boolean expanded;
    public final Clock onClick;
    public final int flags;

    public HeaderLambda(SectionHeader header, boolean expanded, Clock onClick, int flags) {
        this.header = header;
        this.expanded = expanded;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemRenderers.renderExpandableHeader(header, expanded, onClick, (ComposeScope) composer, ImageResources.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
