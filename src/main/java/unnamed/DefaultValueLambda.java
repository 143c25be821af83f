/*
 * Passes a value through unchanged as a two-argument Kotlin function, ignoring the first argument.
 */
package unnamed;

/** The save half of ItemRenderers.defaults' Saver (kind 0): the value is saved as it is. */
public final class DefaultValueLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object value) {
        // The saver scope is ignored.
        return value;
    }
}
