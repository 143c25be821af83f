package unnamed;

import java.util.Map;

import kotlin.ResultKt;

/** Invented name for kotlin's Result checks of suspend bodies (ResultKt), handed on to it. */
public final class ResultUtil {
    private ResultUtil() {
    }

    /** Rethrows the exception when result is a failed Result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The installed list's match of installed modules to index modules (an app function R8 merged
     * into this class): handed on to Options.matchInstalled.
     */
    public static InstallStore build(Snapshot snapshot, Options options, Map variantStates) {
        return options.matchInstalled(snapshot, variantStates);
    }
}
