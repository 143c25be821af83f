package unnamed;

/** Stand-in for an Android Compose source of a default density and a maximum packed size. */
public interface SizeProvider {
    SizeSpec getDefaultSize();

    long getMaxSize();
}
