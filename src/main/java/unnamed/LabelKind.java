/*
 * The three fixed kinds a Label carries; equal labels need the same constant here.
 */
package unnamed;

/**
 * What a label on a variant row says: it matches this device, it is an app bundled with the
 * module rather than the module itself, or its package name is not the module's.
 */
public enum LabelKind {
    MATCHES_DEVICE,
    BUNDLED_APP,
    PACKAGE_MISMATCH
}
