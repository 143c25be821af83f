package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for Android Compose's effect APIs (LaunchedEffect, rememberCoroutineScope,
 * collectAsState): coroutines started when their call enters the composition, restarted when the
 * key changes and cancelled when the call leaves it. They run in the composition's
 * effectContext (the main looper under ComposeHostView).
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** A remembered coroutine launch. */
    static final class LaunchedJob implements RememberObserver {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        LaunchedJob(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                // The job is cancelled with no cause, where Compose's LaunchedEffect passes a
                // LeftCompositionCancellationException.
                job.cancel(null);
            }
        }
    }

    /** LaunchedEffect(key) { block }: block is a suspend lambda (CoroutineScope, Continuation). */
    public static void launchedEffect(ComposeScope composer, Object key, Function2 block) {
        composer.startReplaceGroup(1036442245);
        boolean changed = composer.changed(key);
        Object job = composer.rememberedValue();
        if (changed || job == ComposerSentinels.EMPTY) {
            job = new LaunchedJob(CoroutineScopeKt.CoroutineScope(composer.composition.effectContext), block);
            composer.updateRememberedValue(job);
        }
        composer.endGroup();
    }

    /** flow.collectAsState(initial): a state holding the flow's latest value. */
    public static StateHolder2 collectAsState(Flow flow, Object initial, ComposeScope composer) {
        composer.startReplaceGroup(-1439883919);
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            // A StateHolderBox (a StateHolder2), the type the list bodies take their state as.
            state = new StateHolderBox(initial);
            composer.updateRememberedValue(state);
        }
        StateHolder2 holder = (StateHolder2) state;
        FlowCollector collector = (value, continuation) -> {
            holder.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        launchedEffect(composer, flow, (Function2) (scope, continuation) ->
                flow.collect(collector, (kotlin.coroutines.Continuation) continuation));
        composer.endGroup();
        return holder;
    }

    /**
     * rememberComposableLambda(key, block): the same ComposableBlock on every pass, given the
     * newest block (with its newest captures) each time.
     */
    public static ComposableBlock rememberLambda(int key, Object block, ComposeScope composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered == ComposerSentinels.EMPTY) {
            lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) remembered;
            lambda.update(block);
        }
        composer.endGroup();
        return lambda;
    }

    /** rememberCoroutineScope(): a scope in the effect context, cancelled when the call leaves. */
    public static CoroutineScope rememberCoroutineScope(ComposeScope composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            // The scope gets a SupervisorJob with no parent, so one failed child leaves the others
            // running, where Compose's rememberCoroutineScope uses a Job that is a child of the
            // composition's.
            remembered = new ScopeHolder(CoroutineScopeKt.CoroutineScope(
                    composer.composition.effectContext.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
            composer.updateRememberedValue(remembered);
        }
        return ((ScopeHolder) remembered).scope;
    }

    static final class ScopeHolder implements RememberObserver {
        final CoroutineScope scope;

        ScopeHolder(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
