// Stand-in for Android Compose's StateObjectImpl read tracking (no registry here serves Compose).
package unnamed;

/** A state object that tells whether it was read by a given kind of reader (a bit of ReaderKind). */
public interface SetFilter {
    boolean test(int readerKind);
}
