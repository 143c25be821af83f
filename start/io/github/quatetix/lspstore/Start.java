package io.github.quatetix.lspstore;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.StubRedirect;
import unnamed.StubServer;

/**
 * The start: runs the app in its host, Robolectric. Starts the local StubServer on the folder
 * given (module index, details, APKs; FOLDER/device holds the APKs already installed on the
 * device), points the app at it with lspstore.stub.url, builds
 * LspStoreApp and MainActivity through Robolectric's activity controller, prints what the screen
 * shows and then takes user steps from the arguments, printing the screen after each:
 *   click:TEXT   clicks the control showing TEXT (or described by it)
 *   toggle:TEXT  toggles the switch or check box labelled TEXT
 *   type:TEXT=VALUE  types VALUE into the field showing TEXT (type:=VALUE: the first field)
 *   back         presses back
 *   wait         lets pending work (network, coroutines) run; an APK handed to the package
 *                installer is then installed, and a package handed to the uninstaller removed,
 *                as the device does once the user confirms
 *   recreate     recreates the activity (settings must stay)
 *   pick:PATH    answers the document picker the app started last, as the system does: the
 *                file or folder PATH is picked (pick: alone cancels)
 * It is no test: Robolectric is only its host.
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("start.steps", String.join("\u0001", args));
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static final class Session {
        private ActivityController<? extends Activity> controller;
        /** The APK the app last handed to the package installer, until a wait installs it. */
        private static Intent handedToInstaller;
        /** The package the app last handed to the system's uninstaller, until a wait removes it. */
        private static Intent handedToUninstaller;
        /** The services the app started, as the device runs them: each created once, then given every start. */
        private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
        private String shownDownloads = "";

        @Test
        public void run() throws Exception {
            String folder = System.getProperty("start.data", "start/data");
            StubServer server = new StubServer(new File(folder).toPath(), 0).start();
            System.setProperty(StubRedirect.PROPERTY, server.url());
            try {
                device(new File(folder, "device"));
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                settle();
                print("start");
                String steps = System.getProperty("start.steps", "");
                Deque<String> queue = new ArrayDeque<>();
                for (String step : steps.split("\u0001")) {
                    if (!step.isEmpty()) {
                        queue.add(step);
                    }
                }
                while (!queue.isEmpty()) {
                    String step = queue.poll();
                    String message = step(step);
                    settle();
                    print(step + (message == null ? "" : "  (" + message + ")"));
                    // An intent the step started (a share, a link), as Robolectric recorded it.
                    for (android.content.Intent started = Shadows.shadowOf(controller.get()).getNextStartedActivity(); started != null;
                            started = Shadows.shadowOf(controller.get()).getNextStartedActivity()) {
                        if (isInstall(started)) {
                            handedToInstaller = started;
                        }
                        if (Intent.ACTION_DELETE.equals(started.getAction())) {
                            handedToUninstaller = started;
                        }
                        android.content.Intent inner = started.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
                        System.out.println("started: " + started + (started.getDataString() != null ? " " + started.getDataString() : "") + (started.getExtras() != null ? " " + started.getExtras() : "")
                                + (inner != null && inner.getExtras() != null ? " " + inner.getExtras() : ""));
                    }
                }
            } finally {
                server.stop();
            }
        }

        private String step(String step) {
            LayoutNode root = root();
            if (step.equals("back")) {
                controller.get().onBackPressed();
                return null;
            }
            if (step.equals("wait")) {
                String installed = confirmInstall();
                String removed = confirmUninstall();
                return installed == null ? removed : removed == null ? installed : installed + "; " + removed;
            }
            if (step.equals("recreate")) {
                controller.recreate();
                return null;
            }
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String argument = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "click": {
                    // The first node showing TEXT that clicks (a section title may show a button's text).
                    for (LayoutNode node : root.allNodes()) {
                        unnamed.SemanticsElement s = node.semantics();
                        if (s != null && (argument.equals(s.text) || argument.equals(s.contentDescription)) && node.performClick()) {
                            return null;
                        }
                    }
                    return "nothing to click shows " + argument;
                }
                case "pick": {
                    Activity activity = controller.get();
                    org.robolectric.shadows.ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
                    if (request == null) {
                        return "no picker is open";
                    }
                    // A folder is picked as the device's documents provider answers: its tree URI.
                    File picked = new File(argument).getAbsoluteFile();
                    Uri uri = Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction()) ? DeviceFolders.treeUri(picked) : Uri.fromFile(picked);
                    Intent data = argument.isEmpty() ? null : new Intent().setData(uri);
                    Shadows.shadowOf(activity).receiveResult(request.intent, argument.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
                    return (argument.isEmpty() ? "cancelled " : "picked for ") + request.intent.getAction();
                }
                case "toggle": {
                    LayoutNode node = root.findByText(argument);
                    return node != null && node.performToggle() ? null : "nothing to toggle shows " + argument;
                }
                case "type": {
                    int eq = argument.indexOf('=');
                    String label = argument.substring(0, Math.max(eq, 0));
                    String value = argument.substring(eq + 1);
                    // The field showing the label (its hint or its text), or the first field.
                    LayoutNode node = label.isEmpty() ? root : root.findByText(label);
                    while (node != null && !node.performTextInput(value)) {
                        node = node.getParentNode();
                    }
                    return node != null ? null : "no field " + label;
                }
                default:
                    return "unknown step " + step;
            }
        }

        /**
         * The device: its package installer, its Downloads collection, its folders, and the packages
         * already on it (the APKs in FOLDER/device, if any).
         */
        private static void device(File installed) throws IOException {
            Application app = RuntimeEnvironment.getApplication();
            DeviceDownloads.folder = Files.createTempDirectory("storage").toFile();
            Robolectric.setupContentProvider(DeviceDownloads.class, MediaStore.AUTHORITY);
            Robolectric.setupContentProvider(DeviceFolders.class, DeviceFolders.AUTHORITY);
            ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
            ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
            packages.addActivityIfNotPresent(installer);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("content");
            try {
                filter.addDataType("application/vnd.android.package-archive");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalStateException(e);
            }
            packages.addIntentFilterForActivity(installer, filter);
            File[] apks = installed.listFiles((dir, name) -> name.endsWith(".apk"));
            if (apks != null) {
                for (File apk : apks) {
                    packages.installPackage(archiveInfo(apk.getPath()));
                }
            }
        }

        private static PackageInfo archiveInfo(String path) {
            Application app = RuntimeEnvironment.getApplication();
            PackageInfo info = app.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_META_DATA);
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
            return info;
        }

        /**
         * The package installer's part: an APK handed to it (ACTION_VIEW on its content URI) is
         * installed and the package event is sent, as when the user confirms on a device.
         */
        private static boolean isInstall(Intent intent) {
            return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
                    && "application/vnd.android.package-archive".equals(intent.getType());
        }

        private static String confirmInstall() {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = handedToInstaller;
            if (intent == null) {
                return null;
            }
            handedToInstaller = null;
            try {
                File copy = File.createTempFile("install", ".apk");
                try (InputStream in = app.getContentResolver().openInputStream(intent.getData())) {
                    Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                PackageInfo info = archiveInfo(copy.getPath());
                boolean replacing;
                try {
                    app.getPackageManager().getPackageInfo(info.packageName, 0);
                    replacing = true;
                } catch (PackageManager.NameNotFoundException e) {
                    replacing = false;
                }
                Shadows.shadowOf(app.getPackageManager()).installPackage(info);
                Uri data = Uri.parse("package:" + info.packageName);
                if (replacing) {
                    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, data));
                } else {
                    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, data));
                }
                return "the package installer installed " + info.packageName + " " + info.versionName;
            } catch (IOException e) {
                return "the package installer could not read " + intent.getData() + ": " + e;
            }
        }

        /**
         * The system's uninstaller's part: the package handed to it (ACTION_DELETE on
         * package:NAME) is removed and the package events are sent, as when the user confirms.
         */
        private static String confirmUninstall() {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = handedToUninstaller;
            if (intent == null) {
                return null;
            }
            handedToUninstaller = null;
            String packageName = intent.getData().getSchemeSpecificPart();
            Shadows.shadowOf(app.getPackageManager()).removePackage(packageName);
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, intent.getData()));
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, intent.getData()));
            return "the uninstaller removed " + packageName;
        }

        /** Hands each service start the app asked for to its service (Robolectric runs none). */
        private void runServices() throws ClassNotFoundException {
            Application app = RuntimeEnvironment.getApplication();
            for (Intent intent = Shadows.shadowOf(app).getNextStartedService(); intent != null; intent = Shadows.shadowOf(app).getNextStartedService()) {
                String name = intent.getComponent().getClassName();
                org.robolectric.android.controller.ServiceController<?> service = services.get(name);
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create();
                    services.put(name, service);
                }
                service.withIntent(intent).startCommand(0, 0);
                System.out.println("service: " + intent);
            }
        }

        /** Lets the main looper and background work run until the screen stops changing. */
        private void settle() throws Exception {
            for (int i = 0; i < 25; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                runServices();
                Thread.sleep(20);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        private LayoutNode root() {
            ComposeHostView host = find(controller.get().getWindow().getDecorView());
            if (host == null) {
                throw new IllegalStateException("MainActivity shows no composed content");
            }
            return host.getRoot();
        }

        private static ComposeHostView find(View view) {
            if (view instanceof ComposeHostView) {
                return (ComposeHostView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    ComposeHostView found = find(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private void print(String title) {
            System.out.println("=== " + title);
            System.out.println(root().dump());
            // What the device's Downloads hold (published files), below the screen when it changed.
            StringBuilder downloads = new StringBuilder();
            for (ContentValues row : DeviceDownloads.ROWS.values()) {
                if (Integer.valueOf(0).equals(row.getAsInteger(MediaStore.Downloads.IS_PENDING))) {
                    downloads.append("[Downloads: ").append(row.getAsString(MediaStore.Downloads.RELATIVE_PATH))
                            .append(row.getAsString(MediaStore.Downloads.DISPLAY_NAME)).append(", ")
                            .append(DeviceDownloads.file(row).length()).append(" bytes]\n");
                }
            }
            if (!downloads.toString().equals(shownDownloads)) {
                System.out.print(downloads);
                shownDownloads = downloads.toString();
            }
        }
    }
}
