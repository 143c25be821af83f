package unnamed;

import kotlin.ResultKt;

/** Result check of suspend bodies, handed on to kotlin's ResultKt. */
public final class ResumeCheck {
    private ResumeCheck() {
    }

    /** Rethrows the exception when result is a failed Result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
