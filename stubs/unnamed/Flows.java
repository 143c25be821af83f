package unnamed;

/**
 * R8-merged holder; changedFlags is Android Compose's updateChangedFlags (as ImageResources'),
 * under the name the restart blocks call; installedList, the app's installed list merged in here,
 * hands on to InstalledList.
 */
public final class Flows {
    private Flows() {
    }

    public static int changedFlags(int flags) {
        return ImageResources.updateChangedFlags(flags);
    }

    /** Cache of the Filled.Share icon, built by the first screen that shows it. */
    public static VectorIcon shareIcon;

    /** Saver(save, restore), as rememberSaveable takes it (the saver kind of LayoutNodeHolder). */
    public static LayoutNodeHolder create(Object save, Object restore) {
        return new LayoutNodeHolder(save, restore, (byte) 15);
    }

    /** The installed list (the app's own composable, in InstalledList), as the updates screen calls it. */
    public static void installedList(InstalledUiState state, Converter rowState, java.util.List items, java.util.List filters, java.util.List sections, boolean expanded,
            ScrollState listState, boolean showIgnored, Clock onRefresh, InstalledListActions actions, ComposableStep modifier, ComposeScope composer, int changed) {
        InstalledList.show(state, rowState, items, filters, sections, expanded, listState, showIgnored, onRefresh, actions, modifier, composer, changed);
    }

    /** RectF.toComposeRect(): the same edges as a Bounds. */
    public static Bounds toBounds(android.graphics.RectF rect) {
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Spacer(modifier), R8-merged here: a node of the modifier's size. */
    public static void apply(ComposableStep modifier, ComposeScope composer, int changed) {
        Spacer.spacer(composer, modifier);
    }
}
