package unnamed;

/** Stand-in for Android Compose's column MeasurePolicy under the name the code gives its type (RowColumnPolicy). */
public interface ColumnMeasurePolicy extends LayoutPolicy {
}
