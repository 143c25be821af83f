package unnamed;

/** Stand-in for Android Compose's box MeasurePolicy under the name the code gives its type (BoxMeasurePolicy). */
public interface CanvasIntrinsics extends LayoutPolicy {
}
