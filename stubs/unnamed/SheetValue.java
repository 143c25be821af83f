// Stand-in for Android Compose material3's SheetValue (no registry here serves Compose).
package unnamed;

/** A bottom sheet's positions, in material3's order. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
