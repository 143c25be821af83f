/*
 * A ShapeBase named "ellipse", described by four public points: start, end, control and anchor.
 */
package unnamed;

public final class EllipseShape extends ShapeBase {
    public Point anchorPoint;
    public Point controlPoint;
    public Point endPoint;
    public Point startPoint;

    @Override // unnamed.ShapeBase
    public final String getShapeName() {
        return "ellipse";
    }
}
