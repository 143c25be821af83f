/*
 * Runs ItemRenderers.renderItem again for one entry and style. The constructor sets restart: the
 * two-argument form passes changed flags 0, and the three-argument form passes the stored flags
 * with bit 1 added through updateChangedFlags. The changed argument of invoke is never read.
 */
package unnamed;

/** A README block drawn by ItemRenderers.renderItem: as the content of renderItemBox, or as renderItem's restart (with its flags). */
public final class ItemLambda implements ComposableFunction2 {
    public final ListEntry entry;
    public final TextStyling style;
    public final int flags;
    public final boolean restart;

    public ItemLambda(ListEntry entry, TextStyling style) {
        this.entry = entry;
        this.style = style;
        this.flags = 0;
        this.restart = false;
    }

    public ItemLambda(ListEntry entry, TextStyling style, int flags) {
        this.entry = entry;
        this.style = style;
        this.flags = flags;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemRenderers.renderItem(entry, style, (ComposeScope) composer, restart ? ImageResources.updateChangedFlags(flags | 1) : 0);
        return kotlin.Unit.INSTANCE;
    }
}
