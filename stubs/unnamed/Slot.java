package unnamed;

/**
 * Stand-in for R8-outlined string building helpers under the merged name the code calls: append
 * a value and a closing character, giving the finished string.
 */
public final class Slot {
    private Slot() {
    }

    public static String appendValue(StringBuilder sb, int value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, int value, char closing) {
        return appendValue(sb, value, closing);
    }
}
