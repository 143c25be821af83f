package unnamed;

/**
 * Stand-in for Android Compose's Measurable: a child a measure policy can measure once with
 * packed constraints (see ConstraintFactory) and whose parent data it can read.
 */
public interface MeasurableChild {
    Object parentData();

    Measurable measure(long constraints);
}
