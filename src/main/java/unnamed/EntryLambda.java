package unnamed;

/**
 * README composables by kind: 0 a code block's code in monospace (first is the CodeEntry), 8 a
 * table row's cells (first is the TableRow), 7 ItemRenderers.renderSections run again with the
 * same list and flags.
 */
public final class EntryLambda implements ComposableFunction2 {
    public final Object first;
    public final int flags;
    public final byte kind;

    public EntryLambda(Object first, byte kind) {
        this.first = first;
        this.flags = 0;
        this.kind = kind;
    }

    public EntryLambda(byte kind, int flags, Object first) {
        this.first = first;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        switch (kind) {
            case 0:
                Text.text(((CodeEntry) first).code, null, TextType.Mono, 0L, 0, 0, null, 0L, null, scope, 0, 0);
                break;
            case 8:
                ItemRenderers.renderSections(((TableRow) first).row, scope, 0);
                break;
            default:
                ItemRenderers.renderSections((SectionList) first, scope, ImageResources.updateChangedFlags(flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
