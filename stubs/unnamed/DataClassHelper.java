package unnamed;

/** Data-class helpers: hash step for a boolean and toString appends. */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendPair(StringBuilder builder, String a, String separator, String b, String next) {
        builder.append(a);
        builder.append(separator);
        builder.append(b);
        builder.append(next);
    }
}
