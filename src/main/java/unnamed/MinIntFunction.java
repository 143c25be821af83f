/*
 * Function singleton named min that returns the smaller of two numbers after converting each with
 * intValue, so invoke(3.9, 5) yields 3. Arguments that are not Numbers throw ClassCastException.
 */
package unnamed;

public final class MinIntFunction extends ReflectiveFunctionReference implements ComposableFunction2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, MathUtil.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Math.min(((Number) p1).intValue(), ((Number) p2).intValue());
    }

    public MinIntFunction(int arityIn, Class owner, String nameIn, String signatureIn, int flags) {
        super(arityIn, owner, nameIn, signatureIn, flags);
    }
}
