/*
 * Stores the arguments of one Tree.render call so the call can be replayed later as a two-argument
 * function. invoke takes a ComposeScope and an Integer whose value it never uses. It then calls
 * render again with the stored fields and that scope, and returns the unit value.
 */
package unnamed;

public final class ComposableCallWrapper implements ComposableFunction2 {
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final String name;
    public final ResultProducer shape;
    public final short sizeBits;
    public final ComposableStep type;
    public final ComposableFunction2 content;
    public final ComposableFunction2 trailing;
    public final boolean visible;

    public ComposableCallWrapper(String name, ComposableStep type, String label, ResultProducer shape, ComposableFunction2 content, ComposableFunction2 trailing, boolean enabled, boolean visible, int flags, int sizeBits) {
        this.name = name;
        this.type = type;
        this.label = label;
        this.shape = shape;
        this.content = content;
        this.trailing = trailing;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
        // Narrowing to short keeps only the low 16 bits of sizeBits, and those bits are what
        // render receives.
        this.sizeBits = (short) sizeBits;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets the lowest bit before ComposerUtils.updateChangedFlags sees the value;
        // the stored flags field itself never changes.
        Tree.render(this.name, this.type, this.label, this.shape, this.content, this.trailing, this.enabled, this.visible, composeScope, ComposerUtils.updateChangedFlags(this.flags | 1), this.sizeBits);
        return UnitValue.INSTANCE;
    }
}
