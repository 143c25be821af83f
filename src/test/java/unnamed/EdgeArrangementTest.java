/*
 * Composes one column holding two text children, of heights 10 and 20, arranged by the given
 * EdgeArrangement. It measures the column and returns each child's y, so the tests can see where
 * the arrangement placed them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Lays out columns arranged by the first commit's EdgeArrangement through the Compose stand-in. */
public class EdgeArrangementTest {
    private static int[] childTops(EdgeArrangement arrangement) {
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(2, true, (ComposableFunction2) (c, changed) -> {
            ComposeScope composer = (ComposeScope) c;
            ComposeNodes.layout(composer, Dimensions.IDENTITY, new RowColumnPolicy(false, arrangement, null, 1f), (c2, f) -> {
                ComposeNodes.text((ComposeScope) c2, new SizeElement(30, 10), "first");
                ComposeNodes.text((ComposeScope) c2, new SizeElement(30, 20), "second");
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }));
        LayoutNode column = composition.root.getChildren().get(0);
        column.measure(ConstraintFactory.create(50, 50, 100, 100));
        return new int[] {column.findByText("first").y, column.findByText("second").y};
    }

    /** Kind 0 packs the children against the end (bottom), kind 1 from the start (top). */
    @Test
    public void packsChildrenAgainstTheEndOrFromTheStart() {
        int[] bottom = childTops(new EdgeArrangement((byte) 0));
        // The asserted tops imply a column height of 100. The children take 30, which leaves 70
        // free, so end packing puts the first child at 70 and the second at 70 + 10 = 80.
        assertEquals(70, bottom[0]);
        assertEquals(80, bottom[1]);
        int[] top = childTops(new EdgeArrangement((byte) 1));
        assertEquals(0, top[0]);
        assertEquals(10, top[1]);
    }
}
