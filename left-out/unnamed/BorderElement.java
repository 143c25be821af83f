/*
 * A modifier element that builds a BorderNode from its shape converter and enabled flag, passing
 * false as the node's third argument. On later passes, update copies the same two values onto the
 * existing node instead of creating a new one. equals and hashCode both use exactly these two
 * fields.
 */
package unnamed;

public final class BorderElement extends ModifierNodeElement implements PropertyProvider {
    public final boolean enabled;
    public final Converter shape;

    public BorderElement(Converter shape, boolean enabled) {
        this.enabled = enabled;
        this.shape = shape;
    }

    @Override
    public final ModifierNode create() {
        return new BorderNode(this.shape, this.enabled, false);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderElement)) {
            return false;
        }
        BorderElement borderElement = (BorderElement) obj;
        // The shape is compared by reference, not with equals, so two distinct but equivalent
        // converters count as different elements.
        if (this.enabled == borderElement.enabled && this.shape == borderElement.shape) {
            z = true;
        }
        return z;
    }

    @Override
    public final PropertyInfo inspectableProperties() {
        PropertyInfo info = new PropertyInfo();
        info.merged = this.enabled;
        this.shape.convert(info);
        return info;
    }

    @Override
    public final void update(ModifierNode node) {
        BorderNode borderNode = (BorderNode) node;
        borderNode.enabled = this.enabled;
        borderNode.shape = this.shape;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.enabled) * 31) + this.shape.hashCode();
    }
}
