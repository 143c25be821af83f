/*
 * A density scope that also exposes a layout direction and an expanded flag.
 */
package unnamed;

public interface LayoutDirectionScope extends DensityInfo {
    LayoutDirection getLayoutDirection();

    boolean isExpanded();
}
