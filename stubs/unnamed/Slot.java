package unnamed;

/** R8-merged holder; the members here are kotlin's string concatenation of three parts. */
public final class Slot {
    /**
     * R8 merged Compose's IntervalList.Interval into this class too: an interval of a lazy layout's
     * items, from startIndex for size items, each drawn from value (the interval's content).
     */
    public final int startIndex;
    public final int size;
    public final Object value;

    private Slot() {
        this(0, 0, null);
    }

    public Slot(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The same concatenation under its second merged name. */
    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    /** Data-class hash step for an int: (hash + Integer.hashCode(value)) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String appendValue(StringBuilder sb, int value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, int value, char closing) {
        return appendValue(sb, value, closing);
    }

    /** Updater.set of the key hash, then the attach block, under the name PreviewLambda calls. */
    public static void update(int hash, ComposeScope composer, NodeUpdater setter, ComposeScope same, kotlin.jvm.functions.Function1 block) {
        Layouts.setKeyHash(composer, hash, setter);
        Layouts.setUpdate(composer, block);
    }
}
