package unnamed;

/** Stand-in for Android Compose's two-axis Alignment under another name the code gives its type (Alignment). */
public interface AlignmentKey {
}
