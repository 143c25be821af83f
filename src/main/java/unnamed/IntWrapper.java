/*
 * Holds one immutable int and has no behaviour beyond that field.
 */
package unnamed;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
