package unnamed;

/** Stand-in for Android Compose's Alignment.Horizontal under the name the code gives its type (every AlignmentSpec is one). */
public interface HorizontalAlignment {
}
