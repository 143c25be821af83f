/*
 * Describes a graphics layer as an immutable value: scale, alpha, shadow elevation, Z rotation,
 * transform origin, shape, clipping and two shadow colors. create builds a fresh GraphicsLayerNode
 * from these values. update copies the same values into an existing node, then re-sends the node's
 * layer block to its wrapped coordinator when the node is attached. Translation, X and Y rotation,
 * camera distance and blend mode are not fields; they are fixed constants that both methods write
 * and that equals, hashCode and toString treat as always equal.
 */
package unnamed;

final class GraphicsLayerElement extends NodeElement {

    /**
     * Shadow colors are packed longs; they are compared with ColorValues.equalsValue and printed
     * through the color helpers, not as raw numbers.
     */
    public final long ambientShadowColor;
    public final boolean clip;
    public final float rotationZ;
    public final float scaleX;
    public final float scaleY;
    public final float shadowElevation;
    public final ResultFactory shape;
    public final long spotShadowColor;
    /**
     * Packed transform origin, compared with TransformOrigins.equalsValue and printed with
     * TransformOrigins.describe.
     */
    public final long transformOrigin;
    public final float alpha;

    public GraphicsLayerElement(final float scaleX, final float scaleY, final float alpha, final float shadowElevation, final float rotationZ, final long transformOrigin, final ResultFactory shape, final boolean clip, final long ambientShadowColor, final long spotShadowColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.rotationZ = rotationZ;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }

    @Override
    public final ElementNode create() {
        // Each call yields a new node; the field copies here must stay in step with update so a
        // created node and an updated node hold the same values.
        final GraphicsLayerNode layer = new GraphicsLayerNode();
        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        final float alpha = this.alpha;
        final float shadowElevation = this.shadowElevation;
        final float rotationZ = this.rotationZ;
        // Fixed camera distance; the same 8.0 appears in update and as a literal in equals,
        // hashCode and toString, so changing it means changing all of these places.
        final float cameraDistance = 8.0f;
        final long transformOrigin = this.transformOrigin;
        final ResultFactory shape = this.shape;
        final boolean clip = this.clip;
        final long ambientShadowColor = this.ambientShadowColor;
        final long spotShadowColor = this.spotShadowColor;
        layer.scaleX = scaleX;
        layer.scaleY = scaleY;
        layer.alpha = alpha;
        layer.shadowElevation = shadowElevation;
        layer.rotationZ = rotationZ;
        layer.cameraDistance = cameraDistance;
        layer.transformOrigin = transformOrigin;
        layer.shape = shape;
        layer.clip = clip;
        layer.ambientShadowColor = ambientShadowColor;
        layer.spotShadowColor = spotShadowColor;
        layer.blendMode = 3;
        // The layer block is built once per node around the node itself; update reuses this
        // instance and never replaces it.
        layer.layerBlock = new LayerBlock(layer, (byte) 24);
        return layer;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof GraphicsLayerElement)) {
                return false;
            }
            final GraphicsLayerElement other = (GraphicsLayerElement)o;
            if (Float.compare(this.scaleX, other.scaleX) != 0 || Float.compare(this.scaleY, other.scaleY) != 0 || Float.compare(this.alpha, other.alpha) != 0) {
                return false;
            }
            if (Float.compare(0.0f, 0.0f) != 0) {
                return false;
            }
            if (Float.compare(0.0f, 0.0f) != 0) {
                return false;
            }
            if (Float.compare(this.shadowElevation, other.shadowElevation) != 0) {
                return false;
            }
            if (Float.compare(0.0f, 0.0f) != 0) {
                return false;
            }
            if (Float.compare(0.0f, 0.0f) != 0) {
                return false;
            }
            if (Float.compare(this.rotationZ, other.rotationZ) != 0) {
                return false;
            }
            if (Float.compare(8.0f, 8.0f) != 0) {
                return false;
            }
            if (!TransformOrigins.equalsValue(this.transformOrigin, other.transformOrigin)) {
                return false;
            }
            // shape is compared here with the null-tolerant Icons3.areEqual, but hashCode calls
            // shape.hashCode directly, so shape must be non-null.
            if (!Icons3.areEqual(this.shape, other.shape)) {
                return false;
            }
            if (this.clip != other.clip) {
                return false;
            }
            if (!ColorValues.equalsValue(this.ambientShadowColor, other.ambientShadowColor)) {
                return false;
            }
            if (!ColorValues.equalsValue(this.spotShadowColor, other.spotShadowColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void update(final ElementNode node) {
        // Only GraphicsLayerNode instances are accepted; any other node type fails this cast with
        // ClassCastException.
        final GraphicsLayerNode layer = (GraphicsLayerNode)node;
        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        final float alpha = this.alpha;
        final float shadowElevation = this.shadowElevation;
        final float rotationZ = this.rotationZ;
        final float cameraDistance = 8.0f;
        final long transformOrigin = this.transformOrigin;
        final ResultFactory shape = this.shape;
        final boolean clip = this.clip;
        final long ambientShadowColor = this.ambientShadowColor;
        final long spotShadowColor = this.spotShadowColor;
        layer.scaleX = scaleX;
        layer.scaleY = scaleY;
        layer.alpha = alpha;
        layer.shadowElevation = shadowElevation;
        layer.rotationZ = rotationZ;
        layer.cameraDistance = cameraDistance;
        layer.transformOrigin = transformOrigin;
        layer.shape = shape;
        layer.clip = clip;
        layer.ambientShadowColor = ambientShadowColor;
        layer.spotShadowColor = spotShadowColor;
        layer.blendMode = 3;
        // This is the block created in create, so the coordinator receives the same object after
        // the new field values have already been written into the node.
        final LayerBlock layerBlock = layer.layerBlock;
        final boolean attached = layer.node.attached;
        // an attached node pushes the layer block to its coordinator again
        if (attached) {
            // When no wrapped coordinator exists, the new values stay only on the node.
            final LayoutCoordinator wrapped = NodeLookup.requireCoordinator(layer, 2).wrapped;
            if (wrapped != null) {
                wrapped.updateLayerBlock(layerBlock, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order toString lists them, with multiplier 31, folding in the
        // fixed zeros, 8.0 and the trailing ints 0 and 3 as constants, so those constants add the
        // same amount to every element's hash.
        int result = Float.hashCode(this.scaleX) * 31;
        result = DataClassSupport.hashFloat(this.scaleY, result, 31);
        result = DataClassSupport.hashFloat(0.0f, DataClassSupport.hashFloat(0.0f, DataClassSupport.hashFloat(this.alpha, result, 31), 31), 31);
        result = DataClassSupport.hashFloat(0.0f, DataClassSupport.hashFloat(0.0f, DataClassSupport.hashFloat(this.shadowElevation, result, 31), 31), 31);
        result = DataClassSupport.hashFloat(8.0f, DataClassSupport.hashFloat(this.rotationZ, result, 31), 31);
        result = DataClassHelper.hashLong(this.transformOrigin, result, 31);
        result = DataClassHelper.hashBoolean((this.shape.hashCode() + result) * 31, 961, this.clip);
        result = DataClassHelper.hashLong(this.ambientShadowColor, result, 31);
        return DataClassSupport.hashInt(3, DataClassSupport.hashInt(0, DataClassHelper.hashLong(this.spotShadowColor, result, 31), 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GraphicsLayerElement(scaleX=");
        sb.append(this.scaleX);
        sb.append(", scaleY=");
        sb.append(this.scaleY);
        sb.append(", alpha=");
        sb.append(this.alpha);
        // Properties that are fixed constants are written as literal text, so the output lists
        // every layer property even though only some are stored.
        sb.append(", translationX=0.0, translationY=0.0, shadowElevation=");
        sb.append(this.shadowElevation);
        sb.append(", rotationX=0.0, rotationY=0.0, rotationZ=");
        sb.append(this.rotationZ);
        sb.append(", cameraDistance=8.0, transformOrigin=");
        sb.append((Object)TransformOrigins.describe(this.transformOrigin));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", renderEffect=null, ambientShadowColor=");
        // appendColor writes the ambient color followed by the spotShadowColor label, so only the
        // spot color value is appended next.
        DataClassHelper.appendColor(this.ambientShadowColor, sb, ", spotShadowColor=");
        sb.append((Object)Color2.describe(this.spotShadowColor));
        sb.append(", compositingStrategy=CompositingStrategy(value=0), blendMode=");
        sb.append((Object)CloseHelper.blendModeName(3));
        sb.append(", colorFilter=null)");
        return sb.toString();
    }
}
