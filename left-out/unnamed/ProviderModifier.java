/*
 * A modifier element that holds one converter. createNode builds a ProviderNode with that
 * converter, and updateNode swaps the callback on an existing node only when a different instance
 * is given. Equality compares the converter by reference, so a new lambda instance makes elements
 * unequal even when its behaviour is the same.
 */
package unnamed;

final class ProviderModifier extends ModifierNodeBase {
    public final Converter provider;

    public ProviderModifier(Converter converter) {
        this.provider = converter;
    }

    @Override
    public final ModifierNode createNode() {
        ProviderNode providerNode = new ProviderNode();
        providerNode.callback = this.provider;
        return providerNode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProviderModifier) && ((ProviderModifier) obj).provider == this.provider;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        ProviderNode providerNode = (ProviderNode) modifierNode;
        Converter converter = providerNode.callback;
        Converter converter2 = this.provider;
        if (converter2 != converter) {
            providerNode.callback = converter2;
        }
    }

    public final int hashCode() {
        return this.provider.hashCode();
    }
}
