/*
 * Holds drawing properties for one Android RenderNode and pushes clipping and compositing settings
 * onto it. Writes reach the node only when a derived value differs from the one last applied.
 * Fields are public and assigning them does not touch the node, so updateClipping or
 * updateRenderMode must run after a change for it to take effect.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public float alpha;
    public byte compositingStrategy;
    public boolean clipEnabled;
    public boolean clipToOutline;
    public final ConnectivityHolder drawContext;
    public long layerId;
    public final RenderNode renderNode;
    public int renderMode;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;
    public final GraphicsState graphicsState;
    public long pivotOffset;
    public long resolvedPivot;
    public float elevation;
    public float translationX;
    public float translationY;
    public Matrix matrix;
    public boolean clipApplied;
    public boolean outlineApplied;
    public Paint paint;

    public GraphicsLayer() {
        ConnectivityHolder drawContext = new ConnectivityHolder((byte) 11);
        GraphicsState graphicsState = new GraphicsState();
        this.drawContext = drawContext;
        this.graphicsState = graphicsState;
        this.renderNode = new RenderNode("graphicsLayer");
        this.layerId = 0L;
        // The node starts unclipped, matching clipApplied and outlineApplied starting false.
        this.renderNode.setClipToBounds(false);
        applyLayerProperties(this.renderNode, 0);
        this.alpha = 1.0f;
        this.compositingStrategy = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotOffset = Color2.UNSPECIFIED;
        this.resolvedPivot = Color2.UNSPECIFIED;
        this.shadowElevation = 8.0f;
        this.renderMode = 0;
    }

    public final void updateClipping() {
        // clipEnabled turns on either a bounds clip or an outline clip, never both; clipToOutline
        // picks which.
        boolean applyClip = this.clipEnabled && !this.clipToOutline;
        boolean applyOutline = this.clipEnabled && this.clipToOutline;
        // The cached flags skip node calls when nothing changed.
        if (applyClip != this.clipApplied) {
            this.clipApplied = applyClip;
            this.renderNode.setClipToBounds(applyClip);
        }
        if (applyOutline != this.outlineApplied) {
            this.outlineApplied = applyOutline;
            this.renderNode.setClipToOutline(applyOutline);
        }
    }

    public final void applyLayerProperties(RenderNode node, int mode) {
        // Mode 1 renders through an offscreen compositing layer; mode 2 uses no layer and declares
        // no overlapping rendering. Any other mode uses no layer but keeps overlapping rendering.
        // The current paint is passed in each case.
        if (mode == 1) {
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
        } else if (mode == 2) {
            node.setUseCompositingLayer(false, this.paint);
            node.setHasOverlappingRendering(false);
        } else {
            node.setUseCompositingLayer(false, this.paint);
            node.setHasOverlappingRendering(true);
        }
    }

    public final void updateRenderMode() {
        int currentMode = this.renderMode;
        // Any compositingStrategy other than 3, the constructor default, forces mode 1 whatever
        // renderMode holds.
        if (currentMode == 1 || this.compositingStrategy != 3) {
            applyLayerProperties(this.renderNode, 1);
        } else {
            applyLayerProperties(this.renderNode, currentMode);
        }
    }
}
