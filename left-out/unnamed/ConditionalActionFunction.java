/*
 * Two-argument callback whose kind byte picks what it renders. The first argument is cast to
 * ComposeScope and passed, with the label, click callback and content converter, to either a
 * labeled row or a labeled item.
 */
package unnamed;

public final class ConditionalActionFunction implements ComposableFunction2 {
    public final byte kind;
    public final String label;
    public final Clock onClick;
    public final Converter content;

    public ConditionalActionFunction(String label, Clock onClick, Converter content, int i, byte b) {
        this.kind = b;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Converter converter = content;
        Clock clock = onClick;
        String str = label;
        ComposeScope composeScope = (ComposeScope) obj;
        // Only kind 0 selects the row; every other byte value goes to the item, and the second
        // argument is never read.
        switch (b) {
            case 0:
                LabeledActions.row(str, clock, converter, composeScope, ChangedFlags.update(1));
                return unit;
            default:
                LabeledItems.item(str, clock, converter, composeScope, ChangedFlags.update(1));
                return unit;
        }
    }
}
