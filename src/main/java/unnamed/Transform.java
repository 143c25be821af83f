/*
 * Works as a non-null filter when called through Function1, and as a case-insensitive name
 * ordering of pending installs when called through Comparator.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * One class serves a predicate and a comparator, chosen by kind: kind 28 keeps non-null items,
 * kind 18 orders pending installs by name, ignoring case.
 */
public final class Transform implements Function1, Comparator {
    public final byte kind;

    public Transform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item != null;
    }

    @Override
    public int compare(Object a, Object b) {
        // With String.CASE_INSENSITIVE_ORDER, "alpha" sorts before "Beta". Both arguments must be
        // PendingInstall, or the cast throws ClassCastException.
        return String.CASE_INSENSITIVE_ORDER.compare(((PendingInstall) a).name, ((PendingInstall) b).name);
    }
}
