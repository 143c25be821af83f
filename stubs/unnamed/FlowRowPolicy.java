package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android Compose foundation's FlowRow measure policy: the children one after another
 * left to right with the horizontal arrangement's spacing, starting a new line when the next one
 * would pass the maximum width (or when a line holds maxItemsInEachRow); lines stack with the
 * vertical arrangement's spacing.
 */
public final class FlowRowPolicy implements LayoutPolicy {
    public final ArrangementSpec horizontal;
    public final ArrangementSpec vertical;
    public final int maxItemsInEachRow;

    public FlowRowPolicy(ArrangementSpec horizontal, ArrangementSpec vertical, int maxItemsInEachRow) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.maxItemsInEachRow = maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List children, long constraints) {
        // Only the arrangements' spacing is used: each line starts at x 0 and every item sits at
        // its line's top, unlike Compose's FlowRow, which also applies the arrangement's
        // positioning, such as Center or End, and a vertical alignment within the line.
        int hGap = horizontal == null ? 0 : scope.roundToPx(horizontal.spacing());
        int vGap = vertical == null ? 0 : scope.roundToPx(vertical.spacing());
        int maxWidth = ConstraintReader.maxWidth(constraints);
        int count = children.size();
        Measurable[] placeables = new Measurable[count];
        int[] xs = new int[count];
        int[] ys = new int[count];
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int inLine = 0;
        int width = 0;
        for (int i = 0; i < count; i++) {
            Measurable m = ((MeasurableChild) children.get(i)).measure(ConstraintFactory.create(0, maxWidth, 0, ConstraintFactory.INFINITY));
            placeables[i] = m;
            if (inLine > 0 && (inLine >= maxItemsInEachRow || (maxWidth != ConstraintFactory.INFINITY && x + hGap + m.width > maxWidth))) {
                y += lineHeight + vGap;
                x = 0;
                lineHeight = 0;
                inLine = 0;
            }
            if (inLine > 0) {
                x += hGap;
            }
            xs[i] = x;
            ys[i] = y;
            x += m.width;
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, m.height);
            inLine++;
        }
        int height = Math.max(ConstraintReader.minHeight(constraints), y + lineHeight);
        width = Math.max(ConstraintReader.minWidth(constraints), width);
        return scope.layout(width, height, EmptyMapping.INSTANCE, placement -> {
            for (int i = 0; i < count; i++) {
                PlacementScope.place((PlacementScope) placement, placeables[i], xs[i], ys[i]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
