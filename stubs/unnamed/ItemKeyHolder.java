package unnamed;

/** Stand-in for Compose's lazy item slot: the item's key and the index it was last found at. */
public final class ItemKeyHolder {
    public int index;
    public final Object key;

    public ItemKeyHolder(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
