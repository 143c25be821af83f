/*
 * Checks PLAIN_TEXT on one input: tags are removed, and entities are decoded only after that, so
 * the decoded "<b>" survives as text; outer whitespace and the newline are trimmed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlainTextTransformTest {
    @Test
    public void stripsMarkupAndEntitiesAndTrims() {
        assertEquals("Hooks <b> & more", PlainTextTransform.PLAIN_TEXT.invoke("  <p>Hooks <i>&lt;b&gt;</i> &amp; more</p>\n"));
    }
}
