/*
 * Holds four mutable, nullable drawing objects together: a bitmap image, a canvas painter, a draw
 * scope and a border path. It compares, hashes and prints itself by those four fields, so two
 * caches holding the same objects behave as one value.
 */
package unnamed;

public final class BorderCache {
    public BitmapImage imageBitmap = null;
    public AndroidCanvasPainter canvas = null;
    public CanvasScope canvasDrawScope = null;
    public BorderPath borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // Two caches are equal only when every one of the four field pairs matches through
        // Icons3.areEqual, checked in declaration order.
        return Icons3.areEqual(this.imageBitmap, borderCache.imageBitmap) && Icons3.areEqual(this.canvas, borderCache.canvas) && Icons3.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && Icons3.areEqual(this.borderPath, borderCache.borderPath);
    }

    @Override
    public final int hashCode() {
        BitmapImage imageBitmap = this.imageBitmap;
        // Each field's hash is folded in declaration order with multiplier 31, and a null field
        // counts as 0, so two caches with all fields null both hash to 0.
        int hashCode = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        AndroidCanvasPainter androidCanvasPainter = this.canvas;
        int hashCode2 = (hashCode + (androidCanvasPainter == null ? 0 : androidCanvasPainter.hashCode())) * 31;
        CanvasScope canvasDrawScope = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        BorderPath borderPath = this.borderPath;
        return hashCode3 + (borderPath != null ? borderPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
