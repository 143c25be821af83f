/*
 * Runs as a restartable coroutine effect: invoke makes a fresh copy through create and runs that
 * copy's invokeSuspend. It checks the open-installed counter and, when it is above zero, hands
 * navigation to NavigationScaffold.popToRoute with the installed route. The copies share the same
 * state holders, controller and route, so whatever popToRoute writes lands in the caller's state,
 * not in the effect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The effect of NavigationScaffold.AdaptiveNavigation keyed on the OPEN_INSTALLED count
 * (MainActivity.refreshTrigger): each new count above 0 opens the installed tab, as a click on
 * that tab would. The initial 0 opens nothing.
 */
public final class NavigationItemSync extends SuspendLambdaBase implements ComposableFunction2 {
    public final StateHolder2 openInstalledCount;
    public final String currentRoute;
    public final NavController navController;
    public final StateHolder2 pendingSelection;
    public final IntState reselectCount;
    public final StateHolder2 savedRoute;

    public NavigationItemSync(StateHolder2 openInstalledCount, String currentRoute, NavController navController, StateHolder2 pendingSelection, IntState reselectCount, StateHolder2 savedRoute, Continuation completion) {
        super(2, completion);
        this.openInstalledCount = openInstalledCount;
        this.currentRoute = currentRoute;
        this.navController = navController;
        this.pendingSelection = pendingSelection;
        this.reselectCount = reselectCount;
        this.savedRoute = savedRoute;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is not stored; only the captured references and the new completion go
        // into the copy.
        return new NavigationItemSync(this.openInstalledCount, this.currentRoute, this.navController, this.pendingSelection, this.reselectCount, this.savedRoute, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigationItemSync) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The counter is read when the effect runs, so 0 leads to no call, and 1 or 5 both lead to
        // exactly one popToRoute call.
        if (((Number) this.openInstalledCount.getValue()).intValue() > 0) {
            NavigationScaffold.popToRoute(this.currentRoute, this.navController, this.pendingSelection, this.reselectCount, this.savedRoute, "installed");
        }
        return kotlin.Unit.INSTANCE;
    }
}
