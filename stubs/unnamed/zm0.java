package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Invented name for kotlin stdlib's empty map (kotlin.collections.EmptyMap); f is the instance. */
public final class zm0 {
    public static final Map f = MapsKt.emptyMap();

    private zm0() {
    }
}
