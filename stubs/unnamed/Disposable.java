// Stand-in for Android Compose's ReusableRememberObserver/RecomposeScope release (no registry here serves Compose).
package unnamed;

/** A slot value that frees itself when its slot is dropped. */
public interface Disposable {
    void dispose();
}
