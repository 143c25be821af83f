package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Android Compose's MeasureResult: a size plus the block that places children. */
public class LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;

    public LayoutResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
