package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an R8-merged Android Compose default-value lambda, selected by its code. Code 13 is
 * the default of the ripple configuration local: none provided (null), so ripples keep their own
 * colour and alpha.
 */
public final class modelState implements Function0<Object> {
    public final byte code;

    public modelState(byte code) {
        this.code = code;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
