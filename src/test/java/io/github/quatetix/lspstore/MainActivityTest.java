/*
 * Drives MainActivity through Robolectric against a stub server holding a one-module index. The
 * test writes the index, sets the stub's URL under StubRedirect.PROPERTY, builds the activity and
 * locates the ComposeHostView in the view tree. It then polls the host's layout tree for texts in
 * order: the onboarding button, then the module's description and the Settings label, then the
 * installed tab's text after a new intent. idleUntil is the polling helper and find the
 * depth-first search for the host, while tearDown stops the stub and clears the property.
 */
package io.github.quatetix.lspstore;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.StubRedirect;
import unnamed.StubServer;

/**
 * MainActivity started by Robolectric: onboarding first, then the main screen with the stub's
 * modules; an OPEN_INSTALLED intent opens the installed tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer stub;

    @After
    public void tearDown() {
        stub.stop();
        System.clearProperty(StubRedirect.PROPERTY);
    }

    @Test
    public void onboardingThenModuleListFromTheIndex() throws Exception {
        Path root = Files.createTempDirectory("stub");
        Path index = root.resolve("backup.modules.lsposed.org/modules.json");
        Files.createDirectories(index.getParent());
        Files.writeString(index, "{\"generatedAt\":\"2024-01-04T00:00:00Z\",\"modules\":["
                + "{\"name\":\"com.example.a\",\"description\":\"Alpha Tools\",\"updatedAt\":\"2024-01-01T00:00:00Z\"}]}");
        stub = new StubServer(root, 0).start();
        System.setProperty(StubRedirect.PROPERTY, stub.url());
        // setup() moves the activity through create, start and resume, so its content exists
        // before the view search.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ComposeHostView host = find(activity.getWindow().getDecorView());
        assertNotNull(host);
        LayoutNode next = idleUntil(() -> host.getRoot().findByText("Continue"));
        assertNotNull(next);
        assertTrue(next.performClick());
        // The module's description appearing means onboarding has ended and the index came from
        // the stub.
        assertNotNull(idleUntil(() -> host.getRoot().findByText("Alpha Tools")));
        assertNotNull(host.getRoot().findByText("Settings"));
        // A new intent asking for the installed modules opens the installed tab.
        controller.newIntent(new Intent().putExtra("io.github.quatetix.lspstore.extra.OPEN_INSTALLED", true));
        assertNotNull(idleUntil(() -> host.getRoot().findByText("Skipped updates")));
    }

    /**
     * Polls find for up to 60 s, idling the main looper and sleeping 10 ms per pass. It returns
     * null on timeout, so the caller's assertNotNull fails.
     */
    private static LayoutNode idleUntil(Supplier<LayoutNode> find) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000L;
        LayoutNode node = null;
        // find runs before each idle, so a node that is already present returns at once without
        // idling.
        while ((node = find.get()) == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return node;
    }

    /**
     * Searches depth-first in child order and returns the first ComposeHostView found, or null
     * when the tree holds none.
     */
    private static ComposeHostView find(View view) {
        if (view instanceof ComposeHostView) {
            return (ComposeHostView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeHostView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
