/*
 * A callback that receives an item handle together with an integer index.
 */
package unnamed;

public interface IndexedCallback {
    void invoke(ItemHandle call, int index);
}
