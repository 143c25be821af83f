/*
 * Declares the one method that makes a ShapeOutline from a size, a LayoutDirection and an Owner.
 */
package unnamed;

public interface ResultFactory {
    ShapeOutline createResult(long size, LayoutDirection layoutDirection, Owner owner);
}
