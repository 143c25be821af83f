/*
 * Layout data for one child, with a weight, a fill flag and an optional cross-axis measurer.
 * Defaults are weight 0, fill true and no measurer. equals and hashCode compare all three fields
 * by value.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public Measurer crossAxisAlignment = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to itself but 0.0 and -0.0 as different.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && Icons3.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    public final int hashCode() {
        int iE = HashCodes.mix(Float.hashCode(this.weight) * 31, 31, this.fill);
        Measurer crossAxisAlignment = this.crossAxisAlignment;
        // When there is no measurer, it adds 0 to the hash.
        return (iE + (crossAxisAlignment == null ? 0 : crossAxisAlignment.alignment.hashCode())) * 31;
    }

    public final String toString() {
        // flowLayoutData is always printed as null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
