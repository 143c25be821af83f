/*
 * Turns path commands into a list of DirectionAccumulator entries, one per vertex. Each entry is
 * created with its point and incoming direction, then fed the next outgoing point before it is
 * appended to segments. moveTo and the constructor flush the pending entry; after close, that
 * flush first merges it into the subpath's first entry at subpathStart. The constructor runs
 * node's callbacks on this builder and then flushes.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder2 implements PathConsumer {
    public float startX;
    public float startY;
    public final ArrayList segments = new ArrayList();
    public DirectionAccumulator current = null;
    public boolean pendingClose = false;
    public boolean canAppend = true;

    public int subpathStart = -1; // Use -1 as an "uninitialized" sentinel
    public boolean dirty;

    public PathBuilder2(ArcConverter converter, PathNode node) {

        if (node != null) {
            node.accept((PathConsumer) this);

            if (this.dirty) {
                this.current.merge((DirectionAccumulator) this.segments.get(this.subpathStart));
                this.segments.set(this.subpathStart, this.current);
                this.dirty = false;
            }
            DirectionAccumulator acc = this.current;
            if (acc != null) {
                this.segments.add(acc);
            }
        }
    }

    @Override
    public final void moveTo(final float x, final float y) {
        if (this.dirty) {
            this.current.merge((DirectionAccumulator) this.segments.get(this.subpathStart));
            this.segments.set(this.subpathStart, this.current);
            this.dirty = false;
        }
        DirectionAccumulator acc = this.current;
        if (acc != null) {
            this.segments.add(acc);
        }

        this.startX = x;
        this.startY = y;
        this.current = new DirectionAccumulator(x, y, 0f, 0f);
        this.subpathStart = this.segments.size();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        // While arcTo runs, canAppend is false and pendingClose is true, so only the first cubic
        // arriving during the arc is appended. Later cubics from the same arc just replace
        // current, so their joints add no entry.
        if (this.canAppend || this.pendingClose) {
            this.current.accumulate(x1, y1);
            this.segments.add(this.current);
            this.pendingClose = false;
        }
        this.current = new DirectionAccumulator(x, y, x - x2, y - y2);
        this.dirty = false;

    }

    @Override
    public final void arcTo(float rx, float ry, float rot, boolean large, boolean sweep, float x, float y) {
        this.pendingClose = true;
        this.canAppend = false;

        // current is read without a null check, so a moveTo must come before arcTo, lineTo or
        // quadTo.
        DirectionAccumulator acc = this.current;
        ArcConverter.arcTo(
                acc.x, acc.y, rx, ry, rot, large, sweep, x, y,
                (PathConsumer) this
        );

        this.canAppend = true;
        this.dirty = false;

    }
    @Override
    public final void close() {
        lineTo(this.startX, this.startY);
        // Set after lineTo, which clears it, so that the next moveTo or the end of input merges
        // the closing vertex into the subpath's first entry; any other command clears it again.
        this.dirty = true;
    }
    @Override
    public final void quadTo(float x1, float y1, float x, float y) {
        current.accumulate(x1, y1);
        this.segments.add(this.current);
        this.current = new DirectionAccumulator(x, y, x - x1, y - y1);
        this.dirty = false;
    }
    @Override
    public final void lineTo(float x, float y) {

        current.accumulate(x, y);
        this.segments.add(this.current);

        DirectionAccumulator acc = this.current;
        // The direction is measured from the previous point: lineTo(10, 0) after moveTo(4, 0)
        // gives (6, 0).
        float newDx = x - acc.x;
        float newDy = y - acc.y;

        this.current = new DirectionAccumulator(x, y, newDx, newDy);
        this.dirty = false;
    }
}
