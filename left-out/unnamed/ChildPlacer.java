/*
 * Node that forwards place calls, with the value, data and index taken from a PlacementInfo, to
 * the layout held by owner. It keys items by that index.
 */
package unnamed;

public final class ChildPlacer extends Node {
    public final LayoutNodeHolder owner;

    public ChildPlacer(int i, LayoutNodeHolder layoutNodeHolder) {
        super(i);
        this.owner = layoutNodeHolder;
    }

    @Override
    public final void place(Object scope, Object info, Object other) {
        FlexBoxMeasureScope flexBoxMeasureScope = (FlexBoxMeasureScope) scope;
        PlacementInfo placementInfo = (PlacementInfo) info;
        ((Layout2) this.owner.layout).place(flexBoxMeasureScope, placementInfo.value, placementInfo.data, placementInfo.index);
    }

    @Override
    public final int getKey(Object scope, Object info) {
        PlacementInfo placementInfo = (PlacementInfo) info;
        // Only the index forms the key, so infos that share an index also share a key.
        return placementInfo.index;
    }
}
