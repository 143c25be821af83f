/*
 * Composes a centre-aligned BoxMeasurePolicy layout holding the given children, measures it under
 * the given constraints through composeBox, and checks sizes and child positions. The cases are
 * one centred text, a fill child matching its sibling, and an empty box.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** Composes boxes measured by the first commit's BoxMeasurePolicy through the Compose stand-in. */
public class BoxMeasurePolicyTest {
    private static final AlignmentSpec CENTER = new AlignmentSpec.Bias(0f, 0f);

    private static LayoutNode composeBox(long constraints, ComposableFunction2 children) {
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(1, true, (ComposableFunction2) (c, changed) -> {
            ComposeNodes.layout((ComposeScope) c, Dimensions.IDENTITY, new BoxMeasurePolicy(CENTER, false), children);
            return kotlin.Unit.INSTANCE;
        }));
        // The box is the root's first child, and measuring it directly sets its width and height
        // and its children's x and y.
        LayoutNode box = composition.root.getChildren().get(0);
        box.measure(constraints);
        return box;
    }

    @Test
    public void centresSingleChildAndShowsItsText() {
        // Under tight 100 by 60 constraints, centring the 10 by 20 text gives x = (100-10)/2 = 45
        // and y = (60-20)/2 = 20.
        LayoutNode box = composeBox(ConstraintFactory.create(100, 100, 60, 60), (c, changed) -> {
            ComposeNodes.text((ComposeScope) c, new SizeElement(10, 20), "Modules");
            return kotlin.Unit.INSTANCE;
        });
        LayoutNode text = box.findByText("Modules");
        assertNotNull(text);
        assertEquals(100, box.width);
        assertEquals(60, box.height);
        assertEquals(45, text.x);
        assertEquals(20, text.y);
    }

    @Test
    public void matchParentChildTakesTheSizeOfTheOthers() {
        // Minimums of 0 let the box shrink to its largest child, 80 by 30, and the fill child then
        // takes that same size.
        LayoutNode box = composeBox(ConstraintFactory.create(0, 100, 0, 60), (c, changed) -> {
            ComposeScope composer = (ComposeScope) c;
            ComposeNodes.text(composer, new SizeElement(80, 30), "wide");
            ComposeNodes.layout(composer, new LayoutFlags(null, true), null, null);
            return kotlin.Unit.INSTANCE;
        });
        LayoutNode filler = box.getChildren().get(1);
        assertEquals(80, box.width);
        assertEquals(30, box.height);
        assertEquals(80, filler.width);
        assertEquals(30, filler.height);
    }

    @Test
    public void emptyBoxTakesTheMinimum() {
        // With no children the box falls to the minimums, 30 by 20.
        LayoutNode box = composeBox(ConstraintFactory.create(30, 100, 20, 60), (c, changed) -> kotlin.Unit.INSTANCE);
        assertEquals(30, box.width);
        assertEquals(20, box.height);
    }
}
