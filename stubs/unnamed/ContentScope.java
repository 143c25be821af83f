package unnamed;

/**
 * Stand-in for Android Compose's PaddingValues as a Scaffold hands them to its content: the
 * space in dp that the bars take on each side.
 */
public final class ContentScope {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentScope(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
