/*
 * Application class that builds the shared ModuleSyncManager container in onCreate, registers a
 * receiver for package add, replace and full-removal broadcasts, and starts the startup
 * coroutines. All but one of those coroutines run in one scope whose parent job and main
 * dispatcher are created in the constructor. getContainer is how the activity and the service
 * reach the container, so it works only after onCreate has set the field. One-time data tasks are
 * gated by flags in the "variant_state" preferences, and buildGraph assembles an image loader with
 * icon components registered for IconRequest.
 */
package io.github.quatetix.lspstore;

import android.app.Application;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;

import io.github.quatetix.lspstore.data.install.PackageEventReceiver;

import unnamed.AppInitTask;
import unnamed.AppLaunchTask;
import unnamed.AppWarmupTask;
import unnamed.BaseDispatcher;
import unnamed.ClientProvider;
import unnamed.CloseHelper;
import unnamed.CoroutineScope;
import unnamed.Coroutines;
import unnamed.Coroutines2;
import unnamed.DispatcherRegistry;
import unnamed.IconFetcherFactory;
import unnamed.IconKeyer;
import unnamed.IconRequest;
import unnamed.Icons3;
import unnamed.ImageComponents;
import unnamed.ImageDecoderFactory;
import unnamed.ImageLoaderBuilder;
import unnamed.InstallStore;
import unnamed.KeyValue;
import unnamed.LaunchBody;
import unnamed.Layouts;
import unnamed.LazyValue;
import unnamed.MainDispatcher;
import unnamed.ModuleSyncManager;
import unnamed.ParentJob;
import unnamed.Tree;
import unnamed.VariantSeedTask;
import unnamed.VerdictCleanupTask;
import unnamed.WorkerBody;

public final class LspStoreApp extends Application {
    public static final int STABILITY;
    /**
     * Null until onCreate runs; read it through getContainer rather than directly.
     */
    public ModuleSyncManager container;
    /**
     * Parent job plus main dispatcher, built in the constructor so the scope exists before
     * onCreate launches tasks into it.
     */
    public final CoroutineScope scope;

    static {
        STABILITY = 0;
    }

    public LspStoreApp() {
        ParentJob job = Layouts.newJob();
        // forces the dispatcher registry to load
        BaseDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.scope = Coroutines.scopeOf(Tree.plus(job, MainDispatcher.instance));
    }

    /**
     * Returns the container; when onCreate has not set it yet, Icons3.throwUninitialized is called
     * and the trailing throw null means the method never returns null.
     */
    public final ModuleSyncManager getContainer() {
        ModuleSyncManager f = this.container;
        if (f != null) {
            return f;
        }
        Icons3.throwUninitialized("container");
        throw null;
    }

    /**
     * Fills five component lists in the order the ImageComponents constructor takes them: the
     * first two stay empty, the third gets an IconKeyer and the fourth an IconFetcherFactory, each
     * paired with IconRequest.class, and the fifth gets the decoder factory; the client comes from
     * a LazyValue around a ClientProvider.
     */
    public final InstallStore buildGraph() {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(this);
        ArrayList manifestFactories = new ArrayList<>();
        ArrayList downloadFactories = new ArrayList<>();
        ArrayList extractFactories = new ArrayList<>();
        ArrayList infoFactories = new ArrayList<>();
        ArrayList downloadExts = new ArrayList<>();
        downloadExts.add(new ImageDecoderFactory());
        infoFactories.add(new KeyValue(
                new IconFetcherFactory((byte) 6),
                IconRequest.class));
        extractFactories.add(new KeyValue(
                new IconKeyer((byte) 1),
                IconRequest.class));

        ImageComponents registration = new ImageComponents(
                CloseHelper.immutableCopy(manifestFactories),
                CloseHelper.immutableCopy(downloadFactories),
                CloseHelper.immutableCopy(extractFactories),
                CloseHelper.immutableCopy(infoFactories),
                CloseHelper.immutableCopy(downloadExts));
        builder.components = registration;
        ClientProvider provider = new ClientProvider((byte) 16);
        builder.client = new LazyValue(provider);
        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Assigned first so getContainer succeeds for the receiver and for any task below that
        // reads it.
        this.container = new ModuleSyncManager(this);
        PackageEventReceiver packageChangeReceiver = new PackageEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        filter.addAction("android.intent.action.PACKAGE_FULLY_REMOVED");
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of the three actions.
        filter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(packageChangeReceiver, filter, null, null, 2);
        } else {
            registerReceiver(packageChangeReceiver, filter, null, null, 0);
        }
        // forces the dispatcher registry to load
        BaseDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // Launched outside this.scope, so this worker is not a child of the job created in the
        // constructor.
        Coroutines2.launch(Coroutines.scopeOf(MainDispatcher.instance), null, null,
                new WorkerBody(this, null, (byte) 16), 3);
        Coroutines2.launch(this.scope, null, null, new LaunchBody(this, null, (byte) 28), 3);
        Coroutines2.launch(this.scope, null, null, new AppInitTask(this, null), 3);
        Coroutines2.launch(this.scope, null, null, new AppWarmupTask(this, null, (byte) 1), 3);
        Coroutines2.launch(this.scope, null, null, new AppLaunchTask(this, null, (byte) 0), 3);

        final String TAG = "variant_state";
        // Both flags default to false, so on a fresh install each one-time task is launched, and
        // it is launched again on every start until its key is stored as true; each task is handed
        // the preferences.
        SharedPreferences sPref = this.getSharedPreferences(TAG, 0);
        if (!sPref.getBoolean("variant_seed_done", false)) {
            Coroutines2.launch(this.scope, null, null, new VariantSeedTask(this, sPref, null), 3);
        }
        SharedPreferences sPref2 = this.getSharedPreferences(TAG, 0);
        if (!sPref2.getBoolean("not_applicable_verdict_cleanup_done", false)) {
            Coroutines2.launch(this.scope, null, null, new VerdictCleanupTask(this, sPref2, null, (byte) 9), 3);
        }
        Coroutines2.launch(this.scope, null, null, new AppLaunchTask(this, null, (byte) 1), 3);
    }
}
