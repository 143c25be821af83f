package unnamed;

/** Stand-in for Android Compose's column MeasurePolicy under another name the code gives its type (RowColumnPolicy). */
public interface ColumnPolicy extends LayoutPolicy {
}
