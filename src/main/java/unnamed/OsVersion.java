/*
 * Stores a ROM vendor and a boxed version number as given.
 */
package unnamed;

/** The ROM family a device runs and its major version, e.g. HYPEROS 2 or ONEUI 6. */
public final class OsVersion {
    public final RomVendor vendor;
    public final Integer version;

    public OsVersion(RomVendor vendor, Integer version) {
        this.vendor = vendor;
        this.version = version;
    }
}
