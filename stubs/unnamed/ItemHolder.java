package unnamed;

/** Stand-in for a lazy list entry holding the item its row content is called with. */
public final class ItemHolder {
    public final Object item;

    public ItemHolder(Object item) {
        this.item = item;
    }
}
