/*
 * Runs LabelClickLambda with a counter as its close callback. Kind 1 must close once and start the
 * system app details page for the package. Kind 0 must close once and start nothing for a package
 * that Robolectric knows no launcher entry for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share sheet's installed-module rows: each closes the sheet, then acts on the package. */
@RunWith(RobolectricTestRunner.class)
public class LabelClickLambdaTest {
    @Test
    public void appInfoRowOpensTheSystemPageOfThePackage() {
        Application app = RuntimeEnvironment.getApplication();
        int[] closed = {0};
        new LabelClickLambda(() -> closed[0]++, app, "com.example.mod", (byte) 1).invoke();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(1, closed[0]);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        // The page is chosen by the details-settings action together with a package: URI built
        // from the package name.
        assertEquals("package:com.example.mod", started.getDataString());
    }

    @Test
    public void openAppRowOfAPackageWithNoLauncherOnlyClosesTheSheet() {
        Application app = RuntimeEnvironment.getApplication();
        int[] closed = {0};
        new LabelClickLambda(() -> closed[0]++, app, "com.example.absent", (byte) 0).invoke();
        assertEquals(1, closed[0]);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
