package io.github.quatetix.lspstore.data.install;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * DownloadService names its notification texts and icon by numeric id: the resources must resolve
 * at those ids and take the arguments the service passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadNotificationTextsTest {
    @Test
    public void notificationResourcesResolveAtTheIdsTheServiceUses() {
        Context context = RuntimeEnvironment.getApplication();
        String progress = context.getString(2131492979, "1.5 MB", "3.0 MB");
        assertTrue(progress, progress.contains("1.5 MB") && progress.contains("3.0 MB"));
        String title = context.getResources().getQuantityString(2131427333, 3, 3);
        assertTrue(title, title.contains("3"));
        assertNotNull(context.getDrawable(2131034123));
    }
}
