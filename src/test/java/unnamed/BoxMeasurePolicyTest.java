package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** Composes boxes measured by the first commit's BoxMeasurePolicy through the Compose stand-in. */
public class BoxMeasurePolicyTest {
    private static final AlignmentSpec CENTER = new AlignmentSpec.Bias(0f, 0f);

    private static LayoutNode composeBox(ComposableFunction2 children) {
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(1, true, (ComposableFunction2) (c, changed) -> {
            ComposeNodes.layout((ComposeScope) c, Dimensions.IDENTITY, new BoxMeasurePolicy(CENTER, false), children);
            return kotlin.Unit.INSTANCE;
        }));
        LayoutNode box = composition.root.getChildren().get(0);
        box.measure(ConstraintFactory.create(0, 100, 0, 60));
        return box;
    }

    @Test
    public void centresSingleChildAndShowsItsText() {
        LayoutNode box = composeBox((c, changed) -> {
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
    public void matchParentChildTakesTheBoxSizeOfTheOthers() {
        LayoutNode box = composeBox((c, changed) -> {
            ComposeScope composer = (ComposeScope) c;
            ComposeNodes.text(composer, new SizeElement(150, 30), "wide");
            ComposeNodes.layout(composer, new LayoutFlags(null, true), null, null);
            return kotlin.Unit.INSTANCE;
        });
        LayoutNode filler = box.getChildren().get(1);
        // The wide child grows the box past the 100 px maximum; the filler gets that size.
        assertEquals(150, box.width);
        assertEquals(150, filler.width);
        assertEquals(60, filler.height);
    }

    @Test
    public void emptyBoxTakesTheMaximum() {
        LayoutNode box = composeBox((c, changed) -> kotlin.Unit.INSTANCE);
        assertEquals(100, box.width);
        assertEquals(60, box.height);
    }
}
