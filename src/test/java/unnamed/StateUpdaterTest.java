/*
 * Feeds StateUpdater, built with flag 2, the text v1.2.34: the digits are kept and cut to three,
 * 1234 becoming 123, and the loading holder is set to false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StateUpdaterTest {
    @Test
    public void typedTextKeepsAtMostThreeDigitsAndEndsLoading() {
        StateHolder2 value = new StateHolder2("");
        StateHolder2 loading = new StateHolder2(Boolean.TRUE);
        new StateUpdater(value, loading, (byte) 2).invoke("v1.2.34");
        assertEquals("123", value.getValue());
        assertEquals(Boolean.FALSE, loading.getValue());
    }
}
