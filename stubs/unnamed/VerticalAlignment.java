package unnamed;

/** Stand-in for Android Compose's Alignment.Vertical under the name the code gives its type (every AlignmentSpec is one). */
public interface VerticalAlignment {
}
