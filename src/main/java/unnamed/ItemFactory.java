/*
 * Implements the two-argument composable function for navigation lambdas, chosen by kind. Only
 * kind 5 does work: it runs ShowProgressIfRunning again with the stored changed flags plus bit 1.
 * Every other kind, including 6, returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas of the navigation, by kind. 5: the restart block of
 * NavigationScaffold.ShowProgressIfRunning, which calls it again with the same flags. 6: the save
 * half of the nav controller's saver (SaverScope, controller): the controller keeps no state that
 * outlives the activity here, so there is nothing to save (null).
 */
public final class ItemFactory implements ComposableFunction2 {
    public final int changedFlags;
    public final byte kind;

    public ItemFactory(int changedFlags, byte kind) {
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    public ItemFactory(byte kind) {
        this(0, kind);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        if (this.kind == 5) {
            ((Number) p2).intValue();
            NavigationScaffold.ShowProgressIfRunning(ImageResources.updateChangedFlags(this.changedFlags | 1), (ComposeScope) p1);
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}
