package unnamed;

/** Stand-in for Android Compose's row MeasurePolicy under the name the code gives its type (RowPolicy). */
public interface RowMeasurePolicy extends LayoutPolicy {
}
