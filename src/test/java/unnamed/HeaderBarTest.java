package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The app's shared header and button, composed through the Compose stand-in. */
public class HeaderBarTest {
    private static LayoutNode compose(ComposableFunction2 content) {
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(1, true, content));
        return composition.root;
    }

    @Test
    public void backButtonRunsOnBackAndIsLeftOutWithoutOne() {
        AtomicInteger backs = new AtomicInteger();
        ResultProducer onBack = () -> backs.incrementAndGet();
        LayoutNode root = compose((c, f) -> {
            HeaderBar.show("Author", null, onBack, "Back", null, (ComposeScope) c, 0, 18);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(root.texts().contains("Author"));
        assertTrue(root.findByText("Back").performClick());
        assertEquals(1, backs.get());

        LayoutNode noBack = compose((c, f) -> {
            HeaderBar.show("Settings", null, null, "Back", null, (ComposeScope) c, 0, 18);
            return kotlin.Unit.INSTANCE;
        });
        assertNull(noBack.findByText("Back"));
    }

    @Test
    public void loadingOrDisabledButtonTakesNoClick() {
        AtomicInteger clicks = new AtomicInteger();
        ResultProducer onClick = () -> clicks.incrementAndGet();
        LayoutNode root = compose((c, f) -> {
            ComposeScope composer = (ComposeScope) c;
            UiHelpers.button(onClick, "Merge", null, null, null, false, false, true, null, composer, 0, 380);
            UiHelpers.button(onClick, "Running", null, null, null, true, true, false, null, composer, 0, 408);
            UiHelpers.button(onClick, "Replace", null, ButtonStyle.Destructive, null, false, false, true, null, composer, 0, 260);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(root.findByText("Merge").performClick());
        assertFalse(root.findByText("Running").performClick());
        assertFalse(root.findByText("Replace").performClick());
        assertEquals(1, clicks.get());
    }
}
