/*
 * Adds the width of each visited string, measured with the owner's paint, to a running total that
 * starts at 0.
 */
package unnamed;

public final class TextWidthAccumulator extends Layouts {
    public final MeasureHost owner;
    public float width;

    public TextWidthAccumulator(MeasureHost owner) {
        this.owner = owner;
        this.width = 0.0f;
    }

    @Override
    public final void visitText(String str) {
        this.width = ((PaintWrapper) this.owner.painter).paint.measureText(str) + this.width;
    }
}
