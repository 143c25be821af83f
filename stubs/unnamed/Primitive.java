package unnamed;

/** R8-outlined data-class hash step for an int property: (acc + value) * multiplier. */
public final class Primitive {
    private Primitive() {
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
