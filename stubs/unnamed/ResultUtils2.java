package unnamed;

import kotlin.ResultKt;

/** Result check of suspend bodies, handed on to kotlin's ResultKt. */
public final class ResultUtils2 {
    private ResultUtils2() {
    }

    /** Rethrows the exception when result is a failed Result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Int.sp (TextUnits.sp), under the name ContentLambda's URL field calls. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
