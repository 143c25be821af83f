/*
 * Modifier element carrying one ModifierValue. create makes a ValueModifierNode that holds the
 * value, and update moves a newer value onto an existing node. Equality and hash code depend only
 * on the value.
 */
package unnamed;

final class ValueModifierElement extends ModifierElement {

    public final ModifierValue value;

    public ValueModifierElement(ModifierValue modifierValue) {
        super();
        this.value = modifierValue;
    }

    @Override
    public final ModifierNode create() {
        ValueModifierNode node = new ValueModifierNode();
        node.value = value;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueModifierElement)) {
            return false;
        }
        return ((ValueModifierElement) other).value.equals(value);
    }

    @Override
    public final void update(ModifierNode node) {
        ValueModifierNode valueNode = (ValueModifierNode) node;
        ModifierValue oldValue = valueNode.value;
        ModifierValue newValue = this.value;
        // An equal value leaves the node untouched, so invalidate runs only when the value
        // actually changes.
        if (newValue.equals(oldValue)) {
            return;
        }
        valueNode.value = newValue;
        valueNode.invalidate();
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
