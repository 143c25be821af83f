package unnamed;

/**
 * Stand-in for a library's element holder that ElementComparator's kind 0 orders by value; only
 * the value is read.
 */
public final class ElementWrapper {
    public final Comparable value;

    public ElementWrapper(Comparable value) {
        this.value = value;
    }
}
