/*
 * Immutable holder for one picker choice; it keeps only the value stored when that choice is
 * picked.
 */
package unnamed;

/** One asset offered in the detail's asset picker; value is what picking it stores. */
public final class ModuleAsset {
    public final String value;

    public ModuleAsset(String value) {
        this.value = value;
    }
}
