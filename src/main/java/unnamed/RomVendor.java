/*
 * Ordinals follow declaration order, from HYPEROS at 0 to OTHER at 5.
 */
package unnamed;

/** ROM families an APK can be built for; OTHER is any ROM not named here. */
public enum RomVendor {
    HYPEROS,
    MIUI,
    ONEUI,
    COLOROS,
    ORIGINOS,
    OTHER
}
