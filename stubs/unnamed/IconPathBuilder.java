package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Android Compose's PathBuilder: records path commands, each as its name followed
 * by its coordinates (e.g. {"moveTo", 4f, 8f}).
 */
public class IconPathBuilder {
    public final ArrayList<Object[]> nodes = new ArrayList<>();

    /** The byte is R8's marker of the constructor variant; nothing depends on it. */
    public IconPathBuilder(byte variant) {
    }

    private void add(String command, float... values) {
        Object[] node = new Object[values.length + 1];
        node[0] = command;
        for (int i = 0; i < values.length; i++) {
            node[i + 1] = values[i];
        }
        nodes.add(node);
    }

    /**
     * Each method returns nothing here, while Compose's PathBuilder returns the builder itself for
     * chaining.
     */
    public void moveTo(float x, float y) { add("moveTo", x, y); }
    public void lineTo(float x, float y) { add("lineTo", x, y); }
    public void lineToRelative(float dx, float dy) { add("lineToRelative", dx, dy); }
    public void horizontalLineTo(float x) { add("horizontalLineTo", x); }
    public void horizontalLineToRelative(float dx) { add("horizontalLineToRelative", dx); }
    public void verticalLineTo(float y) { add("verticalLineTo", y); }
    public void verticalLineToRelative(float dy) { add("verticalLineToRelative", dy); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add("curveTo", x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { add("curveToRelative", dx1, dy1, dx2, dy2, dx3, dy3); }
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) { add("reflectiveCurveTo", x1, y1, x2, y2); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { add("reflectiveCurveToRelative", dx1, dy1, dx2, dy2); }
    public void close() { add("close"); }
}
