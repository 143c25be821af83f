package unnamed;

/** Stand-in for an Android Compose holder whose content can be cleared. */
public interface MutableStore {
    void clear();
}
