/*
 * One class implements many small interfaces, and the byte tag picks the behaviour where the
 * methods differ. Only dispatch and toString switch on tag; every other method behaves the same
 * for every instance. The class also gathers shared constants: nine two-axis Alignment values,
 * single-axis vertical and horizontal biases, and aliases of them under other types. Its methods
 * cover reflective worker creation, JSON content-type matching, fixed size and layout-direction
 * answers, identity equality, text-range lookup, client hook installation, and window bounds read
 * by reflection with a fallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;

import androidx.work.WorkerParameters;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UniversalPolicy implements ContentTypeMatcher, WindowBoundsProvider,
        SizeProvider, EqualityPolicy, ValueOwner, ValueFactory, RangeProvider,
        WorkerFactoryHook, ClientPlugin {

    /**
     * Shared instances keyed by tag. Among the methods shown, only tags 1, 24 and 25 change
     * behaviour, in dispatch and toString.
     */
    public static final UniversalPolicy VARIANT_1 = new UniversalPolicy((byte) 1);

    public static LayoutHelper helper;

    /**
     * Each Alignment takes a horizontal bias and then a vertical bias from -1 to 1. As these nine
     * names show, -1 is start or top, 0 is centre and 1 is end or bottom.
     */
    public static final Alignment TOP_START = new Alignment(-1.0F, -1.0F);

    public static final Alignment TOP_CENTER = new Alignment(0.0F, -1.0F);

    public static final Alignment TOP_END = new Alignment(1.0F, -1.0F);

    public static final Alignment CENTER_START = new Alignment(-1.0F, 0.0F);

    public static final Alignment CENTER_ALIGN = new Alignment(0.0F, 0.0F);

    public static final Alignment CENTER_END = new Alignment(1.0F, 0.0F);

    public static final Alignment BOTTOM_START = new Alignment(-1.0F, 1.0F);

    public static final Alignment BOTTOM_CENTER_ALIGN = new Alignment(0.0F, 1.0F);

    public static final Alignment BOTTOM_END = new Alignment(1.0F, 1.0F);

    /**
     * Single-axis biases: the aliases below use FontWeightToken values for the vertical axis and
     * FontFamilyRef values for the horizontal axis.
     */
    public static final FontWeightToken TOP_BIAS = new FontWeightToken(-1.0F);

    public static final FontWeightToken CENTER_BIAS = new FontWeightToken(0.0F);

    public static final FontFamilyRef START_BIAS = new FontFamilyRef(-1.0F);

    public static final FontFamilyRef CENTER_HORIZONTAL_BIAS = new FontFamilyRef(0.0F);

    public static final FontFamilyRef END_BIAS = new FontFamilyRef(1.0F);

    /** The horizontal start and centre again, typed as the alignment callers take. */
    public static final AlignmentSpec START = START_BIAS;

    public static final AlignmentSpec CENTERED = CENTER_HORIZONTAL_BIAS;

    /** A column's default horizontal alignment (start), and a box's default one (top start). */
    public static final AlignmentSpec columnAlignment = START_BIAS;

    public static final AlignmentSpec boxAlignment = TOP_START;

    public static final UniversalPolicy VARIANT_3 = new UniversalPolicy((byte) 3);

    public static final UniversalPolicy VARIANT_4 = new UniversalPolicy((byte) 4);

    public static final CoroutineErrors VARIANT_9_C = new CoroutineErrors((byte) 9);

    public static final Strategy VARIANT_1_O = new Strategy(1);

    public static final Strategy VARIANT_2_O = new Strategy(2);

    public static final UniversalPolicy VARIANT_7 = new UniversalPolicy((byte) 7);

    public static final UniversalPolicy VARIANT_8 = new UniversalPolicy((byte) 8);

    public static final UniversalPolicy VARIANT_9 = new UniversalPolicy((byte) 9);

    public static final UniversalPolicy VARIANT_10 = new UniversalPolicy((byte) 10);

    public static final UniversalPolicy VARIANT_11 = new UniversalPolicy((byte) 11);

    public static final LayoutDirection LAYOUT_DIRECTION_LTR = LayoutDirection.Ltr;

    /**
     * Returned by getDefaultSize for every tag.
     */
    public static final UnitSize UNIT_SIZE = new UnitSize(1.0F, 1.0F);

    public static final UniversalPolicy VARIANT_12 = new UniversalPolicy((byte) 12);

    public static final UniversalPolicy VARIANT_13 = new UniversalPolicy((byte) 13);

    public static final UniversalPolicy VARIANT_14 = new UniversalPolicy((byte) 14);

    public static final UniversalPolicy VARIANT_15 = new UniversalPolicy((byte) 15);

    public static final UniversalPolicy VARIANT_16 = new UniversalPolicy((byte) 16);

    public static final UniversalPolicy VARIANT_17 = new UniversalPolicy((byte) 17);

    public static final UniversalPolicy VARIANT_18 = new UniversalPolicy((byte) 18);

    public static final UniversalPolicy VARIANT_19 = new UniversalPolicy((byte) 19);

    public static final Flag VARIANT_1_I = new Flag((byte) 1);

    public static final Flag VARIANT_0_I = new Flag((byte) 0);

    public static final UniversalPolicy VARIANT_21 = new UniversalPolicy((byte) 21);

    public static final UniversalPolicy VARIANT_22 = new UniversalPolicy((byte) 22);

    public static final UniversalPolicy VARIANT_23 = new UniversalPolicy((byte) 23);

    public static final UniversalPolicy VARIANT_24 = new UniversalPolicy((byte) 24);

    public static final UniversalPolicy VARIANT_25 = new UniversalPolicy((byte) 25);

    public static final UniversalPolicy VARIANT_26 = new UniversalPolicy((byte) 26);

    public static final ExceptionThrower VARIANT_13_M = new ExceptionThrower((byte) 13);

    public static final ExceptionThrower VARIANT_14_M = new ExceptionThrower((byte) 14);

    public static final ExceptionThrower VARIANT_15_M = new ExceptionThrower((byte) 15);

    public static final ExceptionThrower VARIANT_16_M = new ExceptionThrower((byte) 16);

    public static final UniversalPolicy VARIANT_28 = new UniversalPolicy((byte) 28);

    public static final UniversalPolicy VARIANT_29 = new UniversalPolicy((byte) 29);

    /**
     * The client builder's default policies (HttpClientBuilder: authenticator and proxy
     * authenticator NONE, cookie jar EMPTY, name lookup SYSTEM). Their tags take the defaults.
     */
    public static final UniversalPolicy NONE = new UniversalPolicy((byte) 30);

    public static final UniversalPolicy EMPTY = new UniversalPolicy((byte) 31);

    public static final UniversalPolicy SYSTEM = new UniversalPolicy((byte) 32);

    /** Ktor's client plugin hooks for setting up a request and transforming its body. */
    public static final String SETUP_STAGE = "SetupRequest";

    public static final String TRANSFORM_STAGE = "transformRequestBody";

    /**
     * Fixed per instance and read only by dispatch and toString.
     */
    public final byte tag;

    public UniversalPolicy(final byte tag) {
        this.tag = tag;
    }

    /**
     * Loads the class named by token, requires it to extend WorkerBase, and builds it through its
     * (Context, WorkerParameters) constructor. Load and construction failures are logged with the
     * token and then rethrown as they are. A worker whose isUsed flag is already set is rejected,
     * so each call must produce a fresh instance.
     */
    public WorkerBase createWorker2(final Context responseCode,
                                    final String token,
                                    final WorkerParameters errorResponse)
            throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        token.getClass();
        Class cls;
        try {
            // asSubclass throws ClassCastException for a class that is not a WorkerBase, and that
            // lands in the same catch, logged as an invalid class.
            cls = Class.forName(token).asSubclass(WorkerBase.class);
            cls.getClass();
        } catch (final Throwable failure) {
            WorkLogger.get()
                    .error(
                            WorkerTags.TAG,
                            "Invalid class: " + token,
                            failure);
            throw failure;
        }
        final WorkerBase fallback;
        try {
            // The class must declare exactly this two-argument constructor; without it,
            // NoSuchMethodException is logged as Could not instantiate and rethrown.
            final Object retry = cls.getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(responseCode, errorResponse);
            retry.getClass();
            fallback = (WorkerBase) retry;
        } catch (final Throwable failure) {
            WorkLogger.get()
                    .error(
                            WorkerTags.TAG,
                            "Could not instantiate " + token,
                            failure);
            throw failure;
        }
        // isUsed marks a worker that has already been run, and handing one out again is refused.
        if (fallback.isUsed) {
            throw new IllegalStateException(
                    "WorkerFactory ("
                            + this.getClass().getName()
                            + ") returned an instance of a ListenableWorker ("
                            + token
                            + ") which has already been invoked. createWorker() must always"
                            + " return a new instance of a ListenableWorker.");
        }
        return fallback;
    }

    /**
     * Matches "application/json", or an "application/...+json" type such as
     * "application/vnd.api+json". Parameters are ignored, so "application/x+json; charset=utf-8"
     * also matches.
     */
    @Override
    public boolean isJsonContentType(final MediaType contentType) {
        contentType.getClass();
        // An exact application/json match, as judged by MediaType.matches, succeeds before any
        // text is built.
        if (contentType.matches(new MediaType("application", "json", EmptyList.INSTANCE))) {
            return true;
        }
        MediaType capability = contentType;
        if (!capability.parameters.isEmpty()) {
            // Rebuilding the type with an empty parameter list makes the text hold just the type
            // and subtype for the suffix test.
            capability = new MediaType(capability.type, capability.subtype, EmptyList.INSTANCE);
        }
        final String text = capability.toString();
        return StringUtil.startsWith(text, "application/", true)
                && StringPrefixUtil.endsWith(text, "+json", true);
    }

    @Override
    public SizeSpec getDefaultSize() {
        return UNIT_SIZE;
    }

    @Override
    public long getMaxSize() {
        return 9205357640488583168L;
    }

    @Override
    public boolean isReferentiallyEqual(final Object a, final Object b) {
        // Identity only: two equal but distinct objects count as different.
        return a == b;
    }

    @Override
    public boolean alwaysNotEqual(final Object a, final Object b) {
        return false;
    }

    @Override
    public void clear(final MutableStore provider) {
        provider.clear();
    }

    @Override
    public long getCharRange(final CharRangeRequest request, final int screenOffset) {
        // request.source must be a LayoutSource. The range runs from the start boundary to the end
        // boundary that CoroutineUtils finds around screenOffset in the paragraph's text, packed
        // into a long by TextRange.of.
        final String content = ((LayoutSource) request.source).paragraph.layout.text;
        return TextRange.of(
                CoroutineUtils.startOf(content, screenOffset),
                CoroutineUtils.endOf(content, screenOffset));
    }

    @Override
    public void dispatch(final HttpClient ctx, final ContinuationImpl lock) {
        // Tag 1 installs the callback on primaryScope at the DEFAULT phase. Tag 25 installs it on
        // secondaryScope at MAIN, wrapped in ContentLambda. Every other tag installs it on
        // secondaryScope at MAIN through RequestInterceptorStep. lock must be a
        // ComposableFunction2, except for tag 25, where it must be a ComposableContent2.
        switch (this.tag) {
            case 1:
                final ComposableFunction2 callback = (ComposableFunction2) lock;
                ctx.primaryScope.intercept(HookPhases.DEFAULT,
                        new ForwardLambda(callback, null, (byte) 0));
                return;
            case 25:
                final ComposableContent2 dispatcher = (ComposableContent2) lock;
                ctx.secondaryScope.intercept(HookPhases.MAIN,
                        new ContentLambda(dispatcher, null, (byte) 1));
                return;
            default:
                final ComposableFunction2 interceptor = (ComposableFunction2) lock;
                ctx.secondaryScope.intercept(HookPhases.MAIN,
                        new RequestInterceptorStep(interceptor, null, (byte) 4));
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 24:
                // Only tag 24 names itself; every other tag uses Object's toString.
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // Every instance reports left-to-right, whatever its tag.
        return LAYOUT_DIRECTION_LTR;
    }

    @Override
    public Rect getWindowBounds(final Activity anchor) {
        Rect fallbackBounds;
        try {
            final Configuration metrics = anchor.getResources().getConfiguration();
            try {
                // Reads the bounds through Configuration's windowConfiguration field and that
                // object's getBounds method by reflection, because neither is reached through a
                // normal call here.
                final Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
                windowConfigField.setAccessible(true);
                final Object windowConfig = windowConfigField.get(metrics);
                final Method getBoundsMethod = windowConfig.getClass().getDeclaredMethod("getBounds");
                final Object bounds = getBoundsMethod.invoke(windowConfig);
                bounds.getClass();
                final Rect originalBounds = (Rect) bounds;
                // A copy is returned, so changes made by the caller do not reach the Rect the
                // configuration holds.
                fallbackBounds = new Rect(originalBounds);
            } catch (final Exception e) {
                // Only the four reflection failures fall back; any other exception is rethrown.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException)
                        && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                WindowBoundsProvider.DEFAULT.getClass();
                Log.w(LogTags.TAG, e);
                // After logging a warning, the bounds come from ContextKey.INSTANCE's fallback
                // computed for the activity.
                fallbackBounds = ContextKey.INSTANCE.fallbackBounds(anchor);
            }
        } catch (final Throwable thrown) {
            // The outer catch hands every throwable to rethrow unchanged, so checked exceptions
            // leave this method without a throws clause.
            throw rethrow(thrown);
        }
        return fallbackBounds;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Alignment.Top and Alignment.CenterVertically, under the names the module card reads. */
    public static final VerticalAlignment TOP = TOP_BIAS;
    public static final VerticalAlignment CENTER_VERTICALLY = CENTER_BIAS;

    /** Alignment.Top, CenterVertically, Start and TopStart under the names the README renderers read. */
    public static final RowAlignment top = TOP_BIAS;
    public static final RowAlignment centerVertically = CENTER_BIAS;
    public static final HorizontalAlignment start = START_BIAS;
    public static final Alignment topStart = TOP_START;
}
