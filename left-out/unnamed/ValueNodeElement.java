/*
 * Describes a ValueNode by its ValueKey. create builds a node holding the key. update moves this
 * element's key onto an existing node and invalidates the node only when the key differs. Equality
 * and hashing depend on the key alone.
 */
package unnamed;

final class ValueNodeElement extends NodeElement {
    public final ValueKey value;

    public ValueNodeElement(ValueKey value) {
        this.value = value;
    }

    @Override // unnamed.NodeElement
    public final ElementNode create() {
        ValueNode valueNode = new ValueNode();
        valueNode.value = this.value;
        return valueNode;
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ValueNodeElement) && ((ValueNodeElement) obj).value.equals(this.value);
    }

    @Override // unnamed.NodeElement
    public final void update(ElementNode elementNode) {
        ValueNode valueNode = (ValueNode) elementNode;
        ValueKey value = valueNode.value;
        ValueKey other = this.value;
        // Equal keys return early, so an element carrying the same key causes no invalidation.
        if (other.equals(value)) {
            return;
        }
        valueNode.value = other;
        valueNode.invalidate();
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        return this.value.hashCode();
    }
}
