/*
 * Comparator with two modes chosen by the constructor. The no-argument form orders ElementWrapper
 * values through AnimationUtils.compare. The LabelResolver form orders ListItems by
 * isBundledOrMismatched, with false sorting before true.
 */
package unnamed;

import java.util.Comparator;

public final class ElementComparator implements Comparator {

    public final byte kind;

    public ElementComparator() {
        this.kind = (byte) 0;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AnimationUtils.compare(((ElementWrapper) obj).value, ((ElementWrapper) obj2).value);
            default:
                return ((Comparable) Boolean.valueOf(LabelResolver.isBundledOrMismatched((ListItem) obj))).compareTo((Boolean) Boolean.valueOf(LabelResolver.isBundledOrMismatched((ListItem) obj2)));
        }
    }

    /**
     * The resolver argument is not stored; it only selects kind 1.
     */
    public ElementComparator(LabelResolver resolver) {
        this.kind = (byte) 1;
    }
}
