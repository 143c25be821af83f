// Stand-in for Compose foundation's DraggableAnchors: the offset of each anchor a sheet can rest at.
package unnamed;

import java.util.LinkedHashMap;

public final class AnchorSet {
    public final LinkedHashMap<SheetAnchor, Float> positions = new LinkedHashMap<>();
}
