package unnamed;

import java.util.LinkedHashMap;

/**
 * Thin name for kotlin's buildMap builder: an insertion-ordered map; build() hands back the
 * filled map.
 */
public final class MapBuilder extends LinkedHashMap<Object, Object> {
    public MapBuilder build() {
        // Kotlin's build() marks the map read-only so later writes throw, but this stub hands back
        // the same map, still writable.
        return this;
    }
}
