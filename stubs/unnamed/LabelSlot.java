package unnamed;

/** Stand-in for a section's label slot (kind 1): the trailing block, when there is one. */
public final class LabelSlot implements ComposableFunction2 {
    public final String title;
    public final SectionStyle style;
    public final ComposableBlock trailing;
    public final byte kind;

    public LabelSlot(String title, SectionStyle style, ComposableBlock trailing, byte kind) {
        this.title = title;
        this.style = style;
        this.trailing = trailing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
