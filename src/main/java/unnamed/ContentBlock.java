/*
 * Composable block with two roles chosen by kind. Kind 3 runs a themed content function straight
 * away. Any other kind lays out a titled section through SectionLayout.render, passing a header
 * lambda and a label lambda built from the stored title, style, spacing, arrangement and slots.
 * The section path runs only when the composer asks; otherwise the group is skipped.
 */
package unnamed;

public final class ContentBlock implements Callback2 {
    public final String title;
    public final SectionStyle style;
    public final Callback2 content;
    public final SectionAlign align;
    public final SectionSpacing spacing;
    public final ArrangementSpec arrangement;
    public final ComposableBlock leading;
    public final ComposableBlock trailing;
    /** 0: the titled section; 3: the theme's content under its typography (SearchBarComponents). */
    public final byte kind;
    public final TypeScale typeScale;
    public final ComposableFunction2 themedContent;

    public ContentBlock(String title, SectionStyle style, Callback2 content, SectionAlign align, SectionSpacing spacing, ArrangementSpec arrangement, ComposableBlock leading, ComposableBlock trailing) {
        this.title = title;
        this.style = style;
        this.content = content;
        this.align = align;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.leading = leading;
        this.trailing = trailing;
        this.kind = 0;
        this.typeScale = null;
        this.themedContent = null;
    }

    /**
     * Every section field is null here, and only kind 3 returns in invoke before reading them.
     */
    public ContentBlock(TypeScale typeScale, ComposableFunction2 themedContent, byte kind) {
        this.title = null;
        this.style = null;
        this.content = null;
        this.align = null;
        this.spacing = null;
        this.arrangement = null;
        this.leading = null;
        this.trailing = null;
        this.kind = kind;
        this.typeScale = typeScale;
        this.themedContent = themedContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Number) obj2).intValue();
        // The changed bits are not consulted on this path, 0 is passed on, and the group is not
        // skipped.
        if (this.kind == 3) {
            // The theme's content under its typography's body style (ProvideTextStyle); the
            // host's Text takes no style from the tree, so the content runs as it is.
            this.themedContent.invoke(composeScope, 0);
            return NoResult.INSTANCE;
        }
        if (composeScope.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            String str = this.title;
            // Both the header lambda and the label lambda are created under fixed keys on every
            // run, and the same title and style go to the lambdas and to the layout.
            ComposableBlock header = Colors.composableLambda(-1487811084, new HeaderSlot(str, this.spacing, this.arrangement, this.content, this.leading, (byte) 1), composeScope);
            ComposableBlock trailingBlock = this.trailing;
            SectionStyle sectionStyle = this.style;
            SectionLayout.render(header, str, sectionStyle, this.content, this.align, Colors.composableLambda(-1927916401, new LabelSlot(str, sectionStyle, trailingBlock, (byte) 1), composeScope), composeScope, 196614);
        } else {
            composeScope.skipGroup();
        }
        return NoResult.INSTANCE;
    }
}
