/*
 * Lays out the optional leading block, then the title, in one centred row; spacing, content and
 * changed are never read.
 */
package unnamed;

/**
 * Stand-in for a section's header slot (kind 1): the leading block, then the title. The spacing,
 * arrangement and content are kept as the section passes them.
 */
public final class HeaderSlot implements ComposableFunction2 {
    public final String title;
    public final SectionSpacing spacing;
    public final ArrangementSpec arrangement;
    public final Callback2 content;
    public final ComposableBlock leading;
    public final byte kind;

    public HeaderSlot(String title, SectionSpacing spacing, ArrangementSpec arrangement, Callback2 content, ComposableBlock leading, byte kind) {
        this.title = title;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.content = content;
        this.leading = leading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        ComposeNodes.layout(scope, null, new RowPolicy(arrangement, UniversalPolicy.CENTER_BIAS), (c, f) -> {
            if (leading != null) {
                leading.invoke(c, 0);
            }
            if (title != null) {
                Text.text(title, null, TextType.Title, 0L, 0, 0, null, 0L, null, (ComposeScope) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
