/*
 * Returns its single argument unchanged as a one-argument Kotlin function; kind has no effect on
 * the result.
 */
package unnamed;

/** The restore half of ItemRenderers.defaults' Saver (kind 13): the saved value is the value. */
public final class FactoryLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
