/*
 * Offers one shared zero-length int array, EMPTY_INTS, built at class initialization.
 */
package unnamed;

public abstract class EmptyIntArray {
    public static final int[] EMPTY_INTS;

    static {
        new GrowableIntList(0);
        EMPTY_INTS = new int[0];
    }
}
