package unnamed;

/** Stand-in for Android Compose's Alignment.Vertical under another name the code gives its type (every AlignmentSpec is one). */
public interface RowAlignment {
}
