/*
 * Main screen: installs a splash screen whose keep condition shares a flag with a launched task,
 * applies edge-to-edge bar styling, and hosts the Compose UI built from MainContent with the app
 * container. refreshTrigger is an integer counter bumped whenever an intent carries the
 * OPEN_INSTALLED extra, in onCreate on first creation and in onNewIntent. onPause and onResume
 * flip the container's foreground visible flag, and onResume also collects the task ids of install
 * runs waiting for confirmation and launches a PendingInstallCheck with them in the activity's
 * lifecycle scope.
 */
package io.github.quatetix.lspstore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import unnamed.BackDispatcherOwnerTree;
import unnamed.BarStyle;
import unnamed.BaseComponentActivity;
import unnamed.BooleanRef;
import unnamed.CollectionMapper;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.Coroutines2;
import unnamed.DarkModeCheck;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeHelper;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeView;
import unnamed.FlowFactory;
import unnamed.InstallStatus;
import unnamed.JoinUtils;
import unnamed.KeepCondition;
import unnamed.LaunchBody;
import unnamed.LayoutNodeHolder;
import unnamed.LayoutNodeHolderApi31;
import unnamed.LifecycleOwnerTree;
import unnamed.LifecycleScopes;
import unnamed.MainContent;
import unnamed.ModuleInstallRun;
import unnamed.ModuleSyncManager;
import unnamed.MutableValueFlow;
import unnamed.PendingInstallCheck;
import unnamed.SavedStateOwnerTree;
import unnamed.StyleRunnable;

public final class MainActivity extends BaseComponentActivity {
    public static final int STABILITY;
    /**
     * Starts at 0 and each OPEN_INSTALLED intent adds one, so every such intent yields a distinct
     * value, e.g. 0, then 1, then 2.
     */
    public final MutableValueFlow refreshTrigger = FlowFactory.create(0);

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash holder is created and installed before super.onCreate; on API 31 and up the
        // dedicated subclass is used.
        LayoutNodeHolder splash = Build.VERSION.SDK_INT >= 31 ? new LayoutNodeHolderApi31(this) : new LayoutNodeHolder(this);
        splash.install();
        super.onCreate(savedInstanceState);

        // Both styles share the same dark-mode check; the first uses transparent colors in both
        // slots, the second the helper's light and dark scrims.
        BarStyle statusBarStyle =
                new BarStyle(Color.TRANSPARENT, Color.TRANSPARENT, new DarkModeCheck((byte) 2));
        BarStyle darkStatusBarStyle = new BarStyle(
                EdgeToEdgeHelper.lightScrim,
                EdgeToEdgeHelper.darkScrim,
                new DarkModeCheck((byte) 2)
        );
        View content = getWindow().getDecorView();
        content.getClass();
        // The implementation is picked once by API level (35 and up, 30 and up, or older) and
        // cached in the static helper field, so later activities reuse it.
        EdgeToEdgeBase impl = EdgeToEdgeHelper.impl;
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                impl = new EdgeToEdgeApi30();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdgeHelper.impl = impl;
        }
        StyleRunnable controller = new StyleRunnable(
                impl,
                statusBarStyle,
                darkStatusBarStyle,
                this,
                content,
                (byte)1
        );
        ViewGroup group = (ViewGroup) content;
        // the helper view is added only once per decor view
        boolean alreadyExists = false;
        for (int i = 0; i < group.getChildCount(); i++) {
            View childAt = group.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                alreadyExists = true;
                break;
            }
        }
        // The helper view is GONE and will not draw, so it takes no layout space and paints
        // nothing; its tag is the implementation object.
        if (!alreadyExists) {
            Context context = group.getContext();
            View view = new EdgeToEdgeView(controller, context);
            view.setTag(impl);
            view.setVisibility(View.GONE);
            view.setWillNotDraw(true);
            group.addView(view);
        }
        controller.run();
        Window window = getWindow();
        window.getClass();
        impl.applyWindow(window);

        Application application = this.getApplication();
        application.getClass();
        // The container is set by now because the platform runs Application.onCreate before any
        // activity is created.
        ModuleSyncManager ModuleSyncManager = ((LspStoreApp) application).getContainer();
        // The same BooleanRef goes to the splash keep condition and to the launched body, so it is
        // the state the two share.
        final BooleanRef keepOnScreen = new BooleanRef();
        splash.setKeepCondition(new KeepCondition(keepOnScreen));
        Coroutines2.launch(
                LifecycleScopes.scopeOf(this),
                null, null,
                new LaunchBody(keepOnScreen, ModuleSyncManager, null, (byte) 29),
                3
        );
        // Handled only on first creation, not when recreated from saved state; the extra is
        // removed so a later getIntent read does not see it again.
        if (savedInstanceState == null) {
           Intent intent = getIntent();
           boolean b = false;
           if (intent != null) {
               if (intent.getBooleanExtra("io.github.quatetix.lspstore.extra.OPEN_INSTALLED", false)) {
                   b = true;
               }
           }
           boolean b2 = b;
           if (b2) {
               intent.removeExtra("io.github.quatetix.lspstore.extra.OPEN_INSTALLED");
           }
           if (b2) {
               this.refreshTrigger.updateState(null, ((Number) this.refreshTrigger.getValue()).intValue()+1);
           }
        }

        // Wraps MainContent, which receives the container and this activity.
        ComposableBlock contentLambda = new ComposableBlock(-1483145477, true, new MainContent(ModuleSyncManager, this, (byte) 0));

        final ViewGroup.LayoutParams params = ContentDefaults.layoutParams;
        View decorContent = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup group2 = (ViewGroup) decorContent;
        // If the content root's first child is already a ComposeHostView it is reused and only its
        // content replaced; otherwise a new one is created.
        Object from = group2.getChildAt(0);
        ComposeHostView composeView;
        if (from instanceof ComposeHostView) {
            composeView = (ComposeHostView) from;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(contentLambda);
        } else {
            ComposeHostView composeView2 = new ComposeHostView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(contentLambda);
            View decorView = this.getWindow().getDecorView();
            // Each owner tag is set only when absent, and before setContentView, so lookups from
            // the decor view find this activity as lifecycle, saved-state and back-dispatcher
            // owner.
            if (LifecycleOwnerTree.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (SavedStateOwnerTree.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            if (BackDispatcherOwnerTree.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
            }
            setContentView(composeView2, params);
        }
    }
    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        this.setIntent(intent);
        boolean open = intent.getBooleanExtra("io.github.quatetix.lspstore.extra.OPEN_INSTALLED", false);
        if (open) {
            intent.removeExtra("io.github.quatetix.lspstore.extra.OPEN_INSTALLED");
        }
        if (open) {
            this.refreshTrigger.updateState(null, ((Number) this.refreshTrigger.getValue()).intValue()+1);
        }
    }

    @Override
    public final void onPause() {
        // Marks the app as not visible before the platform pause runs.
        Application application = this.getApplication();
        application.getClass();
        ((LspStoreApp) application).getContainer().appState.foreground
                .visible.updateState(null, Boolean.FALSE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Application application = getApplication();
        application.getClass();
        ModuleSyncManager ModuleSyncManager = ((LspStoreApp) application).getContainer();
        // Snapshots the current values of the install tracker's runs map.
        Iterable runs = ((Map) ((MutableValueFlow) ModuleSyncManager.installTracker.runs).getValue()).values();

        // runs still waiting for the user to confirm the install
        ArrayList pendingRuns = new ArrayList();
        for (Object element : runs) {
            if (((ModuleInstallRun) element).stage == InstallStatus.PENDING_CONFIRMATION) {
                pendingRuns.add(element);
            }
        }

        ArrayList pendingIds = new ArrayList(CollectionMapper.sizeOrDefault(pendingRuns, 10));
        int size = pendingRuns.size();
        for (int i = 0; i < size; i++) {
            Object item = pendingRuns.get(i);
            pendingIds.add(((ModuleInstallRun) item).taskId);
        }

        // Task ids of runs still awaiting confirmation, with duplicates dropped; the set may be
        // empty, and the check is launched regardless.
        Set pending = JoinUtils.toSet(pendingIds);

        // Visibility is set true before the check is launched, mirroring what onPause sets to
        // false.
        ModuleSyncManager.appState.foreground
                .visible.updateState(null, Boolean.TRUE);

        Coroutines2.launch(LifecycleScopes.scopeOf(this), null, null, new PendingInstallCheck(ModuleSyncManager, pending, null, (byte) 3), 3);
    }
}
