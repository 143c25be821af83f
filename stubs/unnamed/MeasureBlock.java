package unnamed;

/** Stand-in for a lazy layout's measure block: measure(scope, constraints) gives the layout result. */
public interface MeasureBlock {
    Object measure(ItemMeasureScope scope, long constraints);
}
