/*
 * Composes the rail inside one restart group: rail lays out an outer container and, for each
 * NavEntry in list order, an inner item with the icon above the label. Each item's selection comes
 * from comparing its route with selectedRoute, its click goes straight to onClick, and the restart
 * block re-runs rail with the same inputs.
 */
package unnamed;

import java.util.List;

/**
 * The app's side rail of tabs for wide windows: one item per NavEntry, icon above label; the
 * item of selectedRoute is marked selected and a click hands the item's route to onClick.
 */
public abstract class NavigationRails {
    public static final void rail(final List items, final String selectedRoute, final ValueCallback onClick, ComposableStep modifier, ComposeScope composer, final int changedFlags) {
        composer.startRestartGroup(-1583264731);
        // Each parameter adds one of two bits depending on whether the composer reports it
        // changed, e.g. a new onClick instance adds 256 instead of 128, all ORed with the caller's
        // changedFlags.
        int dirty = changedFlags | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(selectedRoute) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // When shouldExecute declines, the body is skipped and skipToGroupEnd keeps the last drawn
        // output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A null modifier falls back to Dimensions.IDENTITY before the SizeElement is
            // appended.
            ComposableStep base = (modifier == null ? Dimensions.IDENTITY : modifier).andThen(new SizeElement(80, 80, -1, -1, 0f, 1f));
            ComposeNodes.layout(composer, base, new RowColumnPolicy(false, new EdgeArrangement((byte) 1), new AlignmentSpec.Bias(0f, 0f), 1f), (c, f) -> {
                ComposeScope scope = (ComposeScope) c;
                for (Object item : items) {
                    final NavEntry entry = (NavEntry) item;
                    // One group per route, so an item keeps its place when the list changes.
                    scope.startMovableGroup(-1126389023, entry.route);
                    SemanticsElement selectable = new SemanticsElement();
                    // entry is a fresh final variable per iteration, so each item reports its own
                    // route.
                    selectable.onClick = () -> onClick.invoke(entry.route);
                    // A null selectedRoute marks no item, and entries sharing a route would all be
                    // marked.
                    selectable.checked = entry.route.equals(selectedRoute);
                    ComposableStep itemModifier = new PaddingElement(0, 4, 0, 4).andThen(selectable);
                    ComposeNodes.layout(scope, itemModifier, new RowColumnPolicy(false, new EdgeArrangement((byte) 1), new AlignmentSpec.Bias(0f, 0f), 1f), (c2, f2) -> {
                        ComposeScope inner = (ComposeScope) c2;
                        // The label below names the item, so the icon needs no description.
                        IconView.icon(entry.icon, null, null, 0L, inner, 0, 12);
                        Text.text(StringResources.stringResource(entry.label, inner), null, null, 0L, 1, 2, null, 0L, null, inner, 0, 494);
                        return kotlin.Unit.INSTANCE;
                    });
                    scope.endGroup();
                }
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block captures modifier as passed, null included, and the replay applies the
            // same fallback.
            final ComposableStep modifier2 = modifier;
            restartScope.block = (c, f) -> {
                rail(items, selectedRoute, onClick, modifier2, (ComposeScope) c, ImageResources.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
