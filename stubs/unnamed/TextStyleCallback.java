package unnamed;

/**
 * Stand-in for the Android Compose text value the code hands Text in its font weight slot, made
 * from an int; this host's Text draws no styling, so it only carries the value.
 */
public final class TextStyleCallback {
    public final int value;

    public TextStyleCallback(int value) {
        this.value = value;
    }
}
