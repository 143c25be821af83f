/*
 * Checks the app as an Xposed module host would see it, under Robolectric. The first test reads
 * the packaged entry-class list, creates each listed class through its no-argument constructor and
 * expects exactly one LspStoreModule. It then checks the module.prop resource, the XposedFiles
 * entry, and an exported provider of the libxposed service class in the app's own package info.
 * The second test runs the app's package probe through DispatchTask on its own PackageInfo and
 * expects a reusable read that marks the app a libxposed module.
 */
package io.github.quatetix.lspstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.RuntimeEnvironment;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.service.XposedProvider;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ConnectivityHolder;
import unnamed.DispatchTask;
import unnamed.InstalledPackageRead;
import unnamed.XposedFiles;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LspStoreModuleTest {

    @Test
    public void hostCreatesEntryClassAndFindsServiceProvider() throws Exception {
        // As the framework does: read the entry classes from java_init.list (one per line) and
        // create each through its no-argument constructor.
        ClassLoader loader = getClass().getClassLoader();
        List<XposedModule> modules = new ArrayList<>();
        try (InputStream in = loader.getResourceAsStream("META-INF/xposed/java_init.list")) {
            assertNotNull("java_init.list is packaged", in);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            // Blank lines are skipped and names trimmed, so trailing spaces or an empty last line
            // don't reach Class.forName.
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    // asSubclass throws ClassCastException when a listed class isn't an
                    // XposedModule, so the test fails at this line.
                    Class<? extends XposedModule> entry = Class.forName(line.trim(), true, loader).asSubclass(XposedModule.class);
                    modules.add(entry.getDeclaredConstructor().newInstance());
                }
            }
        }
        // Exactly one entry is expected, so a second non-blank line in the list fails here.
        assertEquals(1, modules.size());
        assertTrue(modules.get(0) instanceof LspStoreModule);

        // The app's APK probe counts a package as a module when it holds one of these entries.
        assertTrue(XposedFiles.xposedInitFiles.contains("META-INF/xposed/java_init.list"));
        assertNotNull(loader.getResource("META-INF/xposed/module.prop"));

        // The probe's provider lookup (GET_META_DATA | GET_PROVIDERS, match by class name) finds
        // the service provider on this app, and the name resolves to the framework's class.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 136);
        ProviderInfo found = null;
        // Every provider is scanned, and the last one with the matching name is kept.
        for (ProviderInfo provider : info.providers) {
            if ("io.github.libxposed.service.XposedProvider".equals(provider.name)) {
                found = provider;
            }
        }
        assertNotNull("service provider declared", found);
        // Class.forName shows that the declared name loads to the same class object the test links
        // against.
        assertEquals(XposedProvider.class, Class.forName(found.name));
        assertTrue(found.exported);
    }

    /**
     * The app's package probe (DispatchTask case 0, over a holder of the app) finds the
     * framework's service provider on the app and counts it a module.
     */
    @Test
    @Config(application = LspStoreApp.class)
    public void packageProbeSeesTheServiceProvider() throws Exception {
        LspStoreApp app = (LspStoreApp) RuntimeEnvironment.getApplication();
        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The probe gets the app's own ApplicationInfo and PackageInfo plus a ConnectivityHolder
        // over the app, and its result is cast to InstalledPackageRead.
        InstalledPackageRead read = (InstalledPackageRead) new DispatchTask(own.applicationInfo, null, new ConnectivityHolder(app, (byte) 0), own, (byte) 0).invoke();
        assertTrue(read.reusable);
        assertTrue(read.module.usesLibxposed);
        assertTrue(read.module.isModule);
    }
}
