package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin's Set.plus(Iterable) under an invented name. */
public final class SetOps {
    private SetOps() {
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
