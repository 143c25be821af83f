package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine launching, handed on to kotlinx.coroutines. */
public final class Coroutines2 {
    private Coroutines2() {
    }

    /**
     * kotlinx's launch with default arguments: bit 1 of mask takes the scope's context as it is,
     * bit 2 the default start.
     */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** The same launch, under the other name the code calls it by. */
    public static Job E(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static void provideLocal(ProvidedLocal value, ComposableFunction2 content, ComposeScope composer, int changed) {
        composer.startProviders(new ProvidedLocal[] {value});
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void provide(ProvidedLocal[] values, ComposableFunction2 content, ComposeScope composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provide(ProvidedLocal value, ComposableFunction2 content, ComposeScope composer, int changed) {
        provideLocal(value, content, composer, changed);
    }

    /** The same launch, as kotlin names it with its default arguments. */
    public static CancellableJob launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int mask) {
        return new CancellableJob(launch(scope, context, start, block, mask));
    }

    /** The app's release-channel row (R8-merged under this name); a click hands the channel to onSelect. */
    public static void channelRow(ReleaseChannel channel, boolean selected, Converter onSelect, ComposableStep modifier, ComposeScope composer, int changed) {
        SelectableRows.row(modifier, selected, () -> onSelect.invoke(channel), channel.name(), null, composer);
    }

    /** CompositionLocalProvider(values) { content } with the values typed as LocalBinding. */
    public static void provide(LocalBinding[] values, ComposableFunction2 content, ComposeScope composer, int changed) {
        ProvidedLocal[] locals = new ProvidedLocal[values.length];
        for (int i = 0; i < values.length; i++) {
            locals[i] = (ProvidedLocal) values[i];
        }
        provide(locals, content, composer, changed);
    }
}
