package unnamed;

/** R8-outlined data-class hash steps: (acc + value's hash) * multiplier. */
public final class Hashing {
    private Hashing() {
    }

    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** The same step for a packed colour (a long), under the name other files call it by. */
    public static int combine(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** Data-class toString step: the packed colour's description, then the next field's label. */
    public static void appendField(long color, StringBuilder sb, String nextLabel) {
        sb.append(Color2.describe(color));
        sb.append(nextLabel);
    }

    public static int mix(int acc, int multiplier, java.util.List value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineList(int acc, int multiplier, java.util.List value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineMap(java.util.Map value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
