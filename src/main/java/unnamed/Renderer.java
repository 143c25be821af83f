/*
 * Draws a layout node onto a canvas at a given display density, with a separate clear step for a
 * node.
 */
package unnamed;

public interface Renderer {
    void draw(Object layoutNode, DrawCanvas canvas, ComposeScope size, int displayDensity);

    void clear(Object layoutNode);
}
