package unnamed;

/** Stand-in for an Android Compose owner that clears the store handed to it. */
public interface ValueOwner {
    void clear(MutableStore provider);
}
