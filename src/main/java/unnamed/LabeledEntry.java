/*
 * An element that pairs a label with a nested element; toString prints the label, a space, then
 * the value's string form.
 */
package unnamed;

public final class LabeledEntry extends Element {
    public final String label;
    public final Element value;

    public LabeledEntry(String str, Element element) {
        this.label = str;
        this.value = element;
    }

    public final String toString() {
        return this.label + ' ' + this.value;
    }
}
