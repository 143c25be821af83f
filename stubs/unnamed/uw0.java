package unnamed;

import kotlin.ResultKt;

/** Result check of suspend bodies, handed on to kotlin's ResultKt. */
public final class uw0 {
    private uw0() {
    }

    /** Rethrows the exception when result is a failed Result. */
    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
