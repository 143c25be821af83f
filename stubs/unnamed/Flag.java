package unnamed;

/** Stand-in for an R8-merged Android Compose singleton selected by a byte (its flag). */
public final class Flag {
    public final byte value;

    public Flag(byte value) {
        this.value = value;
    }
}
