package unnamed;

/** Stand-in for Compose's lazy layout item list: count, key by index, index by key (-1 if gone). */
public interface ItemList {
    int itemCount();

    Object keyAt(int index);

    int indexOf(Object key);

    /** Composes the item at index. */
    void content(int index, ComposeScope composer);
}
