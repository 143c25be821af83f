/*
 * Captures every argument of one NavigationScaffold.NavigationItem call so the composer can replay
 * that item alone. invoke calls it again with the composer it receives and the stored values, so a
 * replay always sees the arguments of the call that built the block.
 */
package unnamed;

/** Restart block of NavigationScaffold.NavigationItem: calls it again with the same arguments. */
public final class NavigationItemBlock implements ComposableFunction2 {
    public final NavController navController;
    public final String route;
    public final int reselectCount;
    public final ComposableStep modifier;
    public final ComposableContent3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public NavigationItemBlock(NavController navController, String route, int reselectCount, ComposableStep modifier, ComposableContent3 content, int changedFlags, int defaultFlags) {
        this.navController = navController;
        this.route = route;
        this.reselectCount = reselectCount;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Flags go on as the stored changedFlags with bit 1 set, run through
        // ImageResources.updateChangedFlags; defaultFlags passes as stored.
        NavigationScaffold.NavigationItem(this.navController, this.route, this.reselectCount, this.modifier, this.content, (ComposeScope) composer, ImageResources.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
