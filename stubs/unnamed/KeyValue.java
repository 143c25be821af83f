package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A pair of values, as kotlin's Pair: equal when both parts are, shown as (first, second). The code
 * reads the parts as first and second, or as key and value.
 */
public final class KeyValue<A, B> implements Serializable {
    public final A first;
    public final B second;
    public final A key;
    public final B value;

    public KeyValue(A first, B second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyValue<?, ?> that && Intrinsics.areEqual(first, that.first)
                && Intrinsics.areEqual(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
