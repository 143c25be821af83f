package unnamed;

/**
 * Adds layout direction and an expanded flag to the density scope.
 */
public interface LayoutDirectionScope extends DensityScope {
    LayoutDirection getLayoutDirection();

    boolean isExpanded();
}
