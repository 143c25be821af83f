package unnamed;

/** Data-class toString end: appends the last value and the closing text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
