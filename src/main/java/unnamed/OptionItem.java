/*
 * Stores one segment's label as given and never changes it.
 */
package unnamed;

/** One segment of the app's segmented picker (SegmentedControls): the label it shows. */
public final class OptionItem {
    public final String label;

    public OptionItem(String label) {
        this.label = label;
    }
}
