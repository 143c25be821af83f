package unnamed;

/** Stand-in for Android Compose's row MeasurePolicy under another name the code gives its type (RowPolicy). */
public interface MeasurePolicyHolder extends LayoutPolicy {
}
