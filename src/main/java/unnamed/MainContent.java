/*
 * Composes the app's root in two layers from one class. Kind 0 remembers a kind 1 instance and
 * runs it inside the container provider. Kind 1 draws the navigation host with the activity's
 * trigger flow. Both kinds share the same container and activity, and both skip their body when
 * the composer reports no change.
 */
package unnamed;

import io.github.quatetix.lspstore.MainActivity;

/**
 * The app's root composable, set by MainActivity as its content. Kind 0 provides the container to
 * every screen (Locals.LocalModuleSync) and shows kind 1 inside; kind 1 is the themed navigation
 * host, which follows the activity's OPEN_INSTALLED trigger (refreshTrigger) to open the
 * installed tab.
 */
public final class MainContent implements ComposableFunction2 {
    public final byte kind;
    public final ModuleSyncManager container;
    public final MainActivity activity;

    public MainContent(ModuleSyncManager container, MainActivity activity, byte kind) {
        this.kind = kind;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeScope composer = (ComposeScope) p1;
        // The changed mask arrives boxed as a Number and is read as an int.
        int changed = ((Number) p2).intValue();
        // Skips only when the caller reports no change (low bits 2) and no recomposition is
        // forced through bit 0.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            switch (this.kind) {
                case 0: {
                    // The same lambda instance is kept across recompositions, so the host below
                    // is not rebuilt when only the provided value is read again.
                    ComposableBlock hostContent = ComposeEffects.rememberLambda(-1090264614, new MainContent(this.container, this.activity, (byte) 1), composer);
                    Coroutines2.provideLocal(Locals.LocalModuleSync.provides(this.container), hostContent, composer, 48);
                    break;
                }
                // Every kind other than 0 lands here, including the kind 1 instance remembered
                // above.
                default:
                    // The trigger flow is what the navigation reads as its selected-tab state.
                    NavigationScaffold.ThemedNavigationHost(this.container, this.activity.refreshTrigger, composer, 0);
                    break;
            }
        } else {
            // Skipping leaves the host composed last in place; neither branch runs.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
