/*
 * Checks XyzColorConverter.xyzToRgb at its ends: these white-point coordinates give pure white,
 * and inputs far outside the range are clamped, all 300 to white and all -5 to black. @Config puts
 * a plain Application in place, so the app's own application class is not started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XyzColorConverterTest {
    @Test
    public void whitePointIsWhiteAndOutOfGamutIsClamped() {
        assertEquals(Color.WHITE, XyzColorConverter.xyzToRgb(95.047, 100.0, 108.883));
        assertEquals(Color.WHITE, XyzColorConverter.xyzToRgb(300.0, 300.0, 300.0));
        assertEquals(Color.BLACK, XyzColorConverter.xyzToRgb(-5.0, -5.0, -5.0));
    }
}
