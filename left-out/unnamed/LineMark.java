/*
 * A Segment named "line" holding start, end and two control points.
 */
package unnamed;

public final class LineMark extends Segment {

    public Point startPoint;

    public Point endPoint;
    public Point controlA;
    public Point controlB;

    @Override
    public final String name() {
        return "line";
    }


}
