package unnamed;

import kotlin.jvm.internal.Lambda;

/** kotlin's base of compiled lambdas, carrying their arity. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
