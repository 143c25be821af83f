package unnamed;

/** Stand-in for androidx.collection's MutableIntList (an int list with room for a capacity); only its constructor is called. */
public final class GrowableIntList {
    public int[] content;
    public int size;

    public GrowableIntList(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
