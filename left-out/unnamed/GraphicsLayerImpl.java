/*
 * Wraps a RenderNode as a drawable layer that its OwnerView tracks. invalidate asks the owner to
 * redraw and marks the layer dirty, which puts it in the owner's layers list, or in a lazily
 * created overflow list while the owner is drawing. updateLayer later pushes size, pivot, density,
 * layout direction and the update action to the node, then clears the mark. getMatrix rebuilds a
 * cached 4x4 transform from the node's graphics layer only when matrixDirty is set, and
 * getInverseMatrix keeps its own cache keyed by inverseDirty. setSize and updateTranslation feed
 * size and offset changes into this cycle.
 */
package unnamed;

import android.view.ViewParent;

public final class GraphicsLayerImpl implements Invalidatable {
    public boolean clipEnabled;
    public ComposableFunction2 contents;
    public float[] inverseMatrix;
    public boolean isDirty;
    public boolean isIdentity;
    public int layerType;
    public final Observable layerContext;
    public final UpdateAction updateAction = new UpdateAction(this, (byte) 15);
    public RenderNode renderNode;
    /**
     * Reused by every rebuild in getMatrix, which returns this same array, so callers share it
     * rather than getting a copy.
     */
    public final float[] matrixCache = Matrices.identity();
    public boolean matrixDirty;
    public boolean inverseDirty;
    public Icons2 matrixHelper;
    public Density density = Coroutines.defaultDensity();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final OutlineHolder trackedOutline = new OutlineHolder();
    /**
     * Packed with width in the high 32 bits and height in the low 32 bits, as updateLayer unpacks
     * it.
     */
    public long size = 9223372034707292159L;
    /**
     * When set, invalidate does nothing: no owner redraw is requested and the dirty mark is not
     * set.
     */
    public boolean skipInvalidate = false;
    /**
     * Packed float bit patterns, x high and y low, used as fractions of size; Offset.Unspecified
     * makes updateLayer skip the pivot step.
     */
    public long pivot = Offset.Unspecified;
    public final OwnerView ownerView;
    public ResultProducer onInvalidate;

    public GraphicsLayerImpl(RenderNode renderNode, Observable observable, OwnerView ownerView, ComposableFunction2 composableFunction2, ResultProducer resultProducer) {
        // isIdentity is recomputed from the new contents on every rebuild in getMatrix.
        this.isIdentity = true;
        this.renderNode = renderNode;
        this.layerContext = observable;
        this.ownerView = ownerView;
        this.contents = composableFunction2;
        this.onInvalidate = resultProducer;
    }

    /**
     * Allocates its own array on first use and caches the result between rebuilds: a NaN in slot 0
     * records that no inverse is available, so later calls return null without recomputing until
     * inverseDirty is set again.
     */
    public final float[] getInverseMatrix() {
        float[] inverse = this.inverseMatrix;
        if (inverse == null) {
            inverse = Matrices.identity();
            this.inverseMatrix = inverse;
        }
        if (!this.inverseDirty) {
            if (Float.isNaN(inverse[0])) {
                return null;
            }
            return inverse;
        }
        this.inverseDirty = false;
        float[] matrix = getMatrix();
        // An identity transform is its own inverse, so the forward matrix array itself is
        // returned.
        if (this.isIdentity) {
            return matrix;
        }
        if (!ResultUtil.arrayEquals(matrix, inverse)) {
            inverse[0] = Float.NaN;
            return null;
        }
        return inverse;
    }

    /**
     * Rebuilds only when matrixDirty is set; otherwise the cached array is returned as it is.
     */
    public final float[] getMatrix() {
        float[] matrix = this.matrixCache;
        if (this.matrixDirty) {
            RenderNode renderNode = this.renderNode;
            long translation = renderNode.translation;
            // If the masked value read from the node equals this fixed marker, the center derived
            // from the layer size is used as the pivot instead.
            if ((9223372034707292159L & translation) == 9205357640488583168L) {
                translation = CoroutineUtils.center(Icons2.offsetOf(this.size));
            }
            float pivotX = Float.intBitsToFloat((int) (translation >> 32));
            float pivotY = Float.intBitsToFloat((int) (translation & 4294967295L));
            GraphicsLayer graphicsLayer = renderNode.graphicsLayer;
            float translationX = graphicsLayer.translationX;
            float elevation = graphicsLayer.elevation;
            float scaleX = graphicsLayer.scaleX;
            float scaleY = graphicsLayer.scaleY;
            // The first two rotation angles are fixed at zero, so sin and sin2 are 0 and cos and
            // cos2 are 1; only the elevation angle below changes the rotation.
            float sin = (float) Math.sin(0.0);
            float cos = (float) Math.cos(0.0);
            float negSin = -sin;
            float shiftY = translationX * cos - 0.0f * sin;
            float shiftZ = 0.0f * cos + translationX * sin;
            float sin2 = (float) Math.sin(0.0);
            float cos2 = (float) Math.cos(0.0);
            float negSin2 = -sin2;
            float sinSin2 = sin * sin2;
            float sinCos2 = sin * cos2;
            float cosSin2 = cos * sin2;
            float cosCos2 = cos * cos2;
            float shiftX = shiftZ * sin2 + 0.0f * cos2;
            float shiftZ2 = shiftZ * cos2 + -0.0f * sin2;
            // The elevation value is treated as degrees and converted to radians by multiplying by
            // pi/180; for 90 this gives sin3 = 1 and cos3 = 0.
            double radians = elevation * 0.017453292519943295d;
            float sin3 = (float) Math.sin(radians);
            float cos3 = (float) Math.cos(radians);
            float negSin3 = -sin3;
            // With the zero angles and 90 degrees, m00 = 0, m01 = scaleX, m10 = -scaleY and m11 =
            // 0: a quarter turn combined with the scales.
            float m00 = (sinSin2 * sin3 + cos2 * cos3) * scaleX;
            float m01 = sin3 * cos * scaleX;
            float m02 = (sin3 * sinCos2 + cos3 * negSin2) * scaleX;
            float m10 = (cos3 * sinSin2 + negSin3 * cos2) * scaleY;
            float m11 = cos * cos3 * scaleY;
            float m12 = (cos3 * sinCos2 + negSin3 * negSin2) * scaleY;
            float m20 = cosSin2 * 1.0f;
            float m21 = negSin * 1.0f;
            float m22 = cosCos2 * 1.0f;
            // Arrays shorter than 16 entries are left unwritten, yet the flag below still marks
            // the matrix clean.
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0f;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0f;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0f;
                float negPivotX = -pivotX;
                // This row moves the pivot to the origin, applies rotation and scale, then moves
                // back. Example: scales 1, 90 degrees, pivot (10, 20) and translationX 5 give
                // matrix[12] = 30 and matrix[13] = 15, since translationX reaches only the second
                // slot through shiftY.
                matrix[12] = m00 * negPivotX - m10 * pivotY + shiftX + pivotX;
                matrix[13] = m01 * negPivotX - m11 * pivotY + shiftY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + shiftZ2;
                matrix[15] = 1.0f;
            }
            this.matrixDirty = false;
            this.isIdentity = Icons2.isIdentityMatrix(matrix);
        }
        return matrix;
    }

    /**
     * Returns early while already dirty, so the owner is asked to redraw once per dirty period.
     */
    public final void invalidate() {
        if (this.isDirty || this.skipInvalidate) {
            return;
        }
        this.ownerView.invalidate();
        setDirty(true);
    }

    public final void setDirty(boolean dirty) {
        // Only a real change touches the owner's lists, so repeated calls with the same value do
        // nothing.
        if (dirty != this.isDirty) {
            this.isDirty = dirty;
            OwnerView ownerView = this.ownerView;
            LayerList layers = ownerView.layers;
            boolean drawing = ownerView.isDrawing;
            if (dirty) {
                // During the owner's drawing pass the layer goes to the overflow list, created on
                // first use, so the main list is not changed mid-pass.
                if (drawing) {
                    LayerList overflowLayers = ownerView.overflowLayers;
                    if (overflowLayers == null) {
                        overflowLayers = new LayerList();
                        ownerView.overflowLayers = overflowLayers;
                    }
                    overflowLayers.add(this);
                    return;
                }
                layers.add(this);
                return;
            }
            // While drawing, a cleaned layer stays listed until the pass ends
            if (!drawing) {
                // Removal covers both lists because the layer may have been added to either.
                layers.remove(this);
                LayerList overflowLayers = ownerView.overflowLayers;
                if (overflowLayers != null) {
                    overflowLayers.remove(this);
                }
            }
        }
    }

    public final void setSize(long newSize) {
        // An equal size changes nothing and requests no redraw.
        if (PackedSize.isEqual(newSize, this.size)) {
            return;
        }
        OwnerView ownerView = this.ownerView;
        if (ownerView.hasPendingClip) {
            ownerView.invalidateCompositing(-4.0f);
        }
        this.size = newSize;
        invalidate();
    }

    public final void updateLayer() {
        // Work happens only for a dirty layer and ends with setDirty(false), which drops it from
        // the owner's lists unless the owner is drawing.
        if (this.isDirty) {
            // Runs only for a specified pivot while the node's size still differs from the new
            // size, which is why it comes before the size is copied below.
            if (!Offset.isEqualTo(this.pivot, Offset.Unspecified) && !PackedSize.isEqual(this.renderNode.size, this.size)) {
                RenderNode renderNode = this.renderNode;
                // Fractional pivot times size gives pixels: pivot (0.5, 0.5) with size 200 by 100
                // gives (100, 50), packed back with x high and y low.
                float pivotX = Float.intBitsToFloat((int) (this.pivot >> 32)) * (int) (this.size >> 32);
                float pivotY = Float.intBitsToFloat((int) (this.pivot & 4294967295L)) * (int) (this.size & 4294967295L);
                long packedX = Float.floatToRawIntBits(pivotX);
                renderNode.setPivot((Float.floatToRawIntBits(pivotY) & 4294967295L) | (packedX << 32));
            }
            RenderNode renderNode2 = this.renderNode;
            Density density = this.density;
            LayoutDirection layoutDirection = this.layoutDirection;
            long currentSize = this.size;
            if (!PackedSize.isEqual(renderNode2.size, currentSize)) {
                renderNode2.size = currentSize;
                renderNode2.onChanged(renderNode2.offset, currentSize);
                // When the node's packed pivot equals this fixed marker, a resized node is also
                // flagged for clipping and its layer reset.
                if (renderNode2.pivotPacked == 9205357640488583168L) {
                    renderNode2.clipPending = true;
                    renderNode2.resetLayer();
                }
            }
            renderNode2.density = density;
            renderNode2.layoutDirection = layoutDirection;
            renderNode2.updateAction = this.updateAction;
            // applyAll runs after density, direction and the update action are set, so it sees the
            // current values.
            renderNode2.applyAll();
            setDirty(false);
        }
    }

    public final void updateTranslation(long offset) {
        OwnerView ownerView = this.ownerView;
        if (ownerView.hasPendingClip) {
            ownerView.invalidateCompositing(-4.0f);
        }
        RenderNode renderNode = this.renderNode;
        // The node is told of a new offset only when it differs from the stored one.
        if (!PackedIntOffset.isEqual(renderNode.offset, offset)) {
            renderNode.offset = offset;
            renderNode.onChanged(offset, renderNode.size);
        }
        // The parent is asked to redraw even when the offset was unchanged; an owner with no
        // parent skips this.
        ViewParent parent = ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(ownerView, ownerView);
        }
    }
}
