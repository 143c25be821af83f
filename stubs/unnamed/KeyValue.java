package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** A pair of values, as kotlin's Pair: equal when both parts are, shown as (first, second). */
public final class KeyValue<A, B> implements Serializable {
    public final A first;
    public final B second;

    public KeyValue(A first, B second) {
        this.first = first;
        this.second = second;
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
