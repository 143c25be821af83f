package unnamed;

/** Stand-in for Compose foundation's Orientation: the axis a scroll or layout runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}
