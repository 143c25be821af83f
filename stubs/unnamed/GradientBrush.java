package unnamed;

import java.util.List;

/** Stand-in for Android Compose's Brush.linearGradient(colors, start, end): kept as given (this host draws nothing). */
public final class GradientBrush {
    public final long start;
    public final long end;
    public final List colors;

    public GradientBrush(long start, long end, List colors) {
        this.start = start;
        this.end = end;
        this.colors = colors;
    }
}
