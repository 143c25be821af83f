package unnamed;

import kotlin.ResultKt;

/** Result checks of suspend bodies, handed on to kotlin's ResultKt. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception when result is a failed Result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin's boxed failure of a Result, as a suspend body receives it on a failed resume. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
