package unnamed;

/** Data-class toString start: appends the five parts to a new builder. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
