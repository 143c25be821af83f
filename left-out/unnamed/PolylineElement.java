/*
 * Shape element whose node name is "polyline", with a float array of points.
 */
package unnamed;

public class PolylineElement extends ShapeElement {

    public float[] points;

    @Override
    public String getNodeName() {
        return "polyline";
    }
}
