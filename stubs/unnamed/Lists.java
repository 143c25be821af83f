package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Invented name for kotlin stdlib list builders; each member hands on to the stdlib call. */
public final class Lists {
    private Lists() {
    }

    /** listOf(vararg elements). */
    public static List of(Object... elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(vararg elements), called with the array. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element): a read-only list of one element. */
    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element): a read-only list of one element. */
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Stand-in for Android Compose's isSystemInDarkTheme(): whether the configuration of the
     * context the composition sees is in night mode.
     */
    public static boolean isSystemInDarkTheme(ComposeScope composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LocalContext);
        int night = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Stand-in for androidx.activity.compose's rememberLauncherForActivityResult(contract, onResult),
     * under the merged name the code calls: one launcher per call site, given the newest callback.
     */
    public static DerivedValue rememberDerived(ContractHolder contract, kotlin.jvm.functions.Function1 onResult, ComposeScope composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LocalContext);
        composer.startReplaceGroup(-1408504823);
        Object launcher = composer.rememberedValue();
        // androidx.activity.compose keeps one launcher per call site and hands it the newest
        // callback through rememberUpdatedState, but this stub builds a new launcher whenever the
        // callback object differs from the one the held launcher has.
        if (launcher == ComposerSentinels.EMPTY || ((DerivedValue) launcher).onResult != onResult) {
            launcher = new DerivedValue(contract, onResult, context);
            composer.updateRememberedValue(launcher);
        }
        composer.endGroup();
        return (DerivedValue) launcher;
    }

    /** Modifier.height(IntrinsicSize.Min): no own size constraint here. */
    public static ComposableStep fitHeight(ComposableStep modifier) {
        return modifier;
    }

    /** Modifier.border(width, color, shape): changes drawing only; this host draws nothing. */
    public static ComposableStep border(ComposableStep modifier, float width, long color, CornerShape shape) {
        return modifier;
    }

    /** Modifier.drawBehind(block): the modifier with the draw block added. */
    public static ComposableStep map(ComposableStep modifier, Converter block) {
        return modifier.andThen(new DrawElement(0L, null, block));
    }
}
