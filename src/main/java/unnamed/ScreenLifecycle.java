/*
 * Three no-argument callbacks, onShow, onHide and onDestroy, that an implementer supplies.
 */
package unnamed;

public interface ScreenLifecycle
{
    void onShow();
    void onHide();
    void onDestroy();
}
