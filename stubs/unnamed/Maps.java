package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Invented name for kotlin's map helpers (toMutableMap, toMap of pairs). */
public final class Maps {
    private Maps() {
    }

    public static <K, V> LinkedHashMap<K, V> toLinkedMap(Map<K, V> map) {
        return new LinkedHashMap<>(map);
    }

    @SuppressWarnings("unchecked")
    public static Map<Object, Object> fromList(List<?> pairs) {
        return MapsKt.toMap((List<Pair<Object, Object>>) pairs);
    }
}
