package unnamed;

/**
 * R8-merged holder. Stand-in for androidx.navigation's NavGraph.findStartDestination: the graph's start
 * destination, given as its route matcher (whose destination has the id).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * kotlin's internal findNext of Regex.find: the next match at or after from, or null when the
     * matcher finds none.
     */
    public static MatchResultHolder find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MatchResultHolder(matcher, input);
    }

    public static DestinationImpl resolve(NavGraph graph) {
        NavDestination start = graph.startDestination();
        if (start == null) {
            throw new IllegalStateException("no start destination " + graph.startRoute);
        }
        return start.graph;
    }

    /** Ktor's serializerForTypeInfo: the module's serializer for the type (R8 merged it in here). */
    public static Object getSerializer(kotlinx.serialization.modules.SerializersModule module,
            io.ktor.util.reflect.TypeInfo typeInfo) {
        return io.ktor.serialization.kotlinx.SerializerLookupKt.serializerForTypeInfo(module, typeInfo);
    }

    /**
     * Android Compose's paragraph boundary start: the index after the last line break before
     * offset (0 when there is none).
     */
    public static int startOf(String text, int offset) {
        int index = text.lastIndexOf('\n', Math.min(offset, text.length()) - 1);
        return index + 1;
    }

    /** Paragraph boundary end: the index of the first line break at or after offset, or the text's length. */
    public static int endOf(String text, int offset) {
        int index = text.indexOf('\n', Math.max(offset, 0));
        return index < 0 ? text.length() : index;
    }
}
