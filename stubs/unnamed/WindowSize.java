package unnamed;

/** Stand-in for androidx.window's window size as the adaptive info gives it: width and height in dp. */
public final class WindowSize {
    public final int width;
    public final int height;

    public WindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
