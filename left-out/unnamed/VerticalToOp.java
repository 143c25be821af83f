/*
 * A path operation that stores one y coordinate and passes 3 to PathOperation. Instances compare,
 * hash and print by that coordinate.
 */
package unnamed;

public final class VerticalToOp extends PathOperation {

    public final float y;

    public VerticalToOp(float f) {
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalToOp)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.y, ((VerticalToOp) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return Slot.appendFloat(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
