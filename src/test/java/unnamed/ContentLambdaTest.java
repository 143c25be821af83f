/*
 * Checks two ContentLambda behaviours chosen by its trailing byte: kind 4 calls a dismiss callback
 * and then passes a value to an action callback, and kind 10 filters items by comparing each with
 * a card's selected value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ContentLambdaTest {
    /** ShareInfoContent's hide/restore row: the menu closes, then the flipped ignored state goes on. */
    @Test
    public void hideRowClosesMenuAndAsksForTheOppositeState() {
        // Both callbacks append to this one list, so it records the order of the calls as well as
        // the action's argument.
        List<Object> calls = new ArrayList<>();
        Clock onDismiss = () -> calls.add("dismiss");
        Converter onAction = new Converter() {
            @Override
            public Object invoke(Object value) {
                return calls.add(value);
            }
        };
        new ContentLambda(onDismiss, onAction, new ModuleDetailUiState(), (byte) 4).invoke();
        assertEquals(List.of("dismiss", Boolean.TRUE), calls);
    }

    /** Colors' crossfade filter passes (drops) every item but the card's selected one. */
    @Test
    public void crossfadeFilterKeepsOnlyTheSelectedValue() {
        ContentLambda filter = new ContentLambda(new PreferenceCard("b", "card"), (byte) 10);
        assertEquals(Boolean.TRUE, filter.invoke("a"));
        assertEquals(Boolean.FALSE, filter.invoke("b"));
    }
}
