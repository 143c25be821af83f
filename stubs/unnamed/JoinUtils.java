package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Set;

/**
 * Invented name for kotlin stdlib collection helpers (kotlin.collections.CollectionsKt); each
 * member hands on to the stdlib call it stands for.
 */
public final class JoinUtils {
    private JoinUtils() {
    }

    /** List.last(): the last element; throws NoSuchElementException on an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** Iterable.toList(): a read-only copy. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Iterable.joinToString through its default-argument bridge: bits 2 and 4 of mask mean prefix
     * and postfix were left empty, bits 8 and 16 that limit and truncated were left at theirs.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        // Limit and truncated are fixed at kotlin's defaults, -1 and "...", so no call can set
        // them here, unlike kotlin's own default bridge, which takes both as arguments.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static ArrayList plus(Collection a, Iterable b) {
        return new ArrayList(CollectionsKt.plus(a, b));
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List sortWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** Iterable.toSet(): a read-only set in the order first met. */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** Iterable.toSet(), under the other name the code gives it. */
    public static Set toSetOf(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** Iterable.sortedWith(comparator): a new list, stable sorted. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** Iterable.contains(element). */
    public static boolean containsItem(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** Collection.plus(element): a new list with element appended. */
    public static ArrayList plusItem(Collection items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    /** List.single(): the only element; throws when the list is empty or has more than one. */
    public static Object single(List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    /** Iterable.take(n): the first n items as a new list. */
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** Collection.toMutableList(): a new ArrayList with the same items in order. */
    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(CollectionsKt.toMutableList(items));
    }

    /** Iterable.minus(element): a new list without the first occurrence of element. */
    public static ArrayList minus(Iterable items, Object element) {
        return new ArrayList(CollectionsKt.minus(items, element));
    }

    /** Iterable.toList() as a fresh copy (kotlin's toList of a collection). */
    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** sortedBy / sortedByDescending with the selector's comparator: a new list, stable sorted. */
    public static List sortedBy(List items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** List.firstOrNull(): the first element, or null when the list is empty. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
