package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Android Compose's ComposableLambda (composableLambda / rememberComposableLambda): a
 * composable lambda that runs in its own restart group, keyed by the compiler's key, so it can
 * be recomposed alone. Wraps a lambda of (composer, changed) or (receiver, composer, changed).
 */
public final class ComposableBlock implements ScreenModel, ComposableFunction2, ComposableContent2, ComposableContent3 {
    public final int key;
    public final boolean tracked;
    public Object block;
    /** The single reader scope of this lambda, when only one is tracked. */
    public RestartScope scope;
    /** Restart scopes of the calls of this lambda, run again when the lambda is swapped. */
    public final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Swaps the wrapped lambda (a remembered block getting the newest captures). */
    public void update(Object newBlock) {
        if (newBlock == block) {
            return;
        }
        this.block = newBlock;
        scopes.removeIf(scope -> scope.disposed);
        for (RestartScope scope : new ArrayList<>(scopes)) {
            scope.invalidate();
        }
    }

    private void track(RestartScope scope) {
        if (scope != null && !scopes.contains(scope)) {
            scopes.add(scope);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope c = ((ComposeScope) composer).startRestartGroup(key);
        // The flags reach the block as given, where Compose's ComposableLambdaImpl also ORs in
        // bits telling whether this lambda instance changed.
        int flags = ((Number) changed).intValue();
        Object result = ((Function2) block).invoke(c, flags);
        RestartScope scope = c.endRestartGroup();
        // The scope is recorded even when tracked is false, where Compose records read scopes only
        // for tracked lambdas.
        track(scope);
        if (scope != null) {
            scope.block = (nc, ignored) -> invoke(nc, flags | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ComposeScope c = ((ComposeScope) composer).startRestartGroup(key);
        int flags = ((Number) changed).intValue();
        Object result = ((Function3) block).invoke(receiver, c, flags);
        RestartScope scope = c.endRestartGroup();
        track(scope);
        if (scope != null) {
            scope.block = (nc, ignored) -> invoke(receiver, nc, flags | 1);
        }
        return result;
    }

    /** The wrapped lambda (scopes that accept several shapes look at its arity). */
    public Object wrapped() {
        return block;
    }

    /** A lazy list item lambda: invoke(itemScope, index, composer, changed). */
    @Override
    public Object invoke(Object receiver, Object index, Object composer, Object changed) {
        ComposeScope c = ((ComposeScope) composer).startRestartGroup(key);
        int flags = ((Number) changed).intValue();
        Object result = ((Function4) block).invoke(receiver, index, c, flags);
        RestartScope scope = c.endRestartGroup();
        track(scope);
        if (scope != null) {
            scope.block = (nc, ignored) -> invoke(receiver, index, nc, flags | 1);
        }
        return result;
    }

    /** invoke(receiver, composer, changed) under the name a slot's caller gives it. */
    public Object render(Object receiver, Object composer, Object changed) {
        return invoke(receiver, composer, changed);
    }
}
