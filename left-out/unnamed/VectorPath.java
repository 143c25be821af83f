/*
 * Immutable description of a vector path: a label, bounds, a start point, a scale, a segment list
 * and a point list. Instances are compared field by field and iterated through a
 * VectorPathIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorPath extends PathBase implements Iterable, PathMarker {
    public final String label;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float startX;
    public final float startY;
    public final float scale;
    public final List segments;
    public final ArrayList points;

    public VectorPath(String label, float left, float top, float right, float bottom, float startX, float startY, float scale, List segments, ArrayList points) {
        this.label = label;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.startX = startX;
        this.startY = startY;
        this.scale = scale;
        this.segments = segments;
        this.points = points;
    }

    /**
     * Floats are compared with !=, so 0.0 equals -0.0 and a NaN field makes two distinct instances
     * unequal. label and segments go through Icons3.equal, while points uses its own equals, so
     * points must be non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || !(o instanceof VectorPath)) {
                return false;
            }
            VectorPath vectorPath = (VectorPath) o;
            if (!Icons3.equal(this.label, vectorPath.label) || this.left != vectorPath.left || this.top != vectorPath.top || this.right != vectorPath.right || this.bottom != vectorPath.bottom || this.startX != vectorPath.startX || this.startY != vectorPath.startY || this.scale != vectorPath.scale || !Icons3.equal(this.segments, vectorPath.segments) || !this.points.equals(vectorPath.points)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds in label, then left, top, right, bottom, startX, startY and scale, then segments, with
     * multiplier 31, and adds the hash of points last. label and points are dereferenced here, so
     * neither may be null.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode();
        return this.points.hashCode() + Hashing.combineList(Primitive.combineFloat(this.scale, Primitive.combineFloat(this.startY, Primitive.combineFloat(this.startX, Primitive.combineFloat(this.bottom, Primitive.combineFloat(this.right, Primitive.combineFloat(this.top, Primitive.combineFloat(this.left, hashCode * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.segments);
    }

    @Override
    public final Iterator iterator() {
        return new VectorPathIterator(this);
    }
}
