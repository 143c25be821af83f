package unnamed;

import java.util.Map;
import kotlin.ResultKt;

/**
 * kotlin's ResultKt.throwOnFailure under the R8-merged name the code calls it by (the class also
 * holds unit and icon helpers that other files call; only what is called here is given).
 */
public final class ResultUtil {
    private ResultUtil() {
    }

    /** Rethrows the failure a suspend body resumes with; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /**
     * The installed list's match of installed modules to index modules (an app function R8 merged
     * into this class): handed on to Options.matchInstalled.
     */
    public static InstallStore build(Snapshot snapshot, Options options, Map variantStates) {
        return options.matchInstalled(snapshot, variantStates);
    }

    /** Int.sp (TextUnits.sp) under the name the README renderers call. */
    public static long toSp(int value) {
        return TextUnits.sp(value);
    }

    /** Double.sp (TextUnits.sp) for fractional sizes. */
    public static long spFractional(double value) {
        return TextUnits.sp(value);
    }

    /** Int.sp under the name SwitchLambda calls (see ResultUtils2.sp). */
    public static long sp(int value) {
        return ResultUtils2.sp(value);
    }

    /** The cached Filled.Tune vector, built by its first reader (PlaybackControls). */
    public static VectorIcon tuneIcon;

    /** Double.sp: a TextUnit in sp of a fractional size. */
    public static long spDouble(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** The cached Filled.UpdateDisabled and Filled.OpenInBrowser vectors, built by their first reader. */
    public static VectorIcon updateDisabledIcon;
    public static VectorIcon openInBrowserIcon;
}
