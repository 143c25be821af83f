package unnamed;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Thin hand-on to kotlin's SetsKt.build (finishes a buildSet builder, read-only after). */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static SetCollector toUnmodifiable(SetCollector collector) {
        return new SetCollector(SetsKt.build(collector.set));
    }

    /** kotlinx's MutableStateFlow(initial). */
    public static MutableValueFlow create(Object initial) {
        return new MutableValueFlow(StateFlowKt.MutableStateFlow(initial));
    }

    /**
     * Stand-in for Android Compose material's MaterialTheme.colorScheme, under the merged name the
     * navigation calls: the app's Palette the composition sees (PaletteKey).
     */
    public static Palette colorScheme(ComposeScope composer) {
        return (Palette) composer.consume(PaletteKey.LOCAL);
    }

    /**
     * Stand-in for Android Compose's rememberSaveable(inputs, init): the value init gave, kept
     * while the inputs stay equal (no saved instance state here, so a recreated activity starts
     * again from init).
     */
    public static Object rememberSaveable(Object[] inputs, ResultProducer init, ComposeScope composer, int changed) {
        composer.startReplaceGroup(1059366469);
        Object slot = composer.rememberedValue();
        if (slot == ComposerSentinels.EMPTY || !java.util.Arrays.equals((Object[]) ((Object[]) slot)[0], inputs)) {
            slot = new Object[] {inputs, init.invoke()};
            composer.updateRememberedValue(slot);
        }
        composer.endGroup();
        return ((Object[]) slot)[1];
    }

    /**
     * Stand-in for androidx.navigation.compose's rememberNavController(navigators): the controller
     * init makes, kept as rememberSaveable keeps it (the saver is not used without saved state).
     */
    public static Object rememberNavController(Object[] navigators, LayoutNodeHolder saver, ResultProducer init, ComposeScope composer, int changed, int defaults) {
        return rememberSaveable(navigators, init, composer, changed);
    }

    /** The cached Filled.SkipNext vector, built by its first reader (PlaybackControls). */
    public static VectorIcon skipIcon;

    /** kotlin's setOf(element): a one-element set. */
    public static java.util.Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
