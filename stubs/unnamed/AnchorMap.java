// Stand-in for Android Compose's DraggableAnchors (MapDraggableAnchors).
package unnamed;

import java.util.Map;

/** The offsets a draggable can rest at, by value. */
public final class AnchorMap {
    public final Map anchors;

    public AnchorMap(Map anchors) {
        this.anchors = anchors;
    }

    /** The offset of value, or NaN when it has no anchor. */
    public float positionOf(Object value) {
        Object position = anchors.get(value);
        return position == null ? Float.NaN : (Float) position;
    }
}
