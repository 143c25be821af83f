package unnamed;

/** Stand-in for Android Compose's Arrangement.Vertical under the name the code gives its type (every ArrangementSpec is one). */
public interface VerticalArrangement {
}
