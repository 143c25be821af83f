/*
 * Represents one type parameter belonging to an owner, always named PluginConfigT with INVARIANT
 * variance. Identity rests on name and owner only: equals and hashCode ignore variance and
 * upperBounds.
 */
package unnamed;

import java.util.List;

public final class TypeParameterImpl implements TypeParameter {
    public final TypeOwner owner;
    public final String name;
    public final Variance variance;
    public volatile List upperBounds;

    public TypeParameterImpl(final TypeOwner owner) {
        super();
        this.owner = owner;
        final ReceiverInitializer initializer = new ReceiverInitializer(this, (byte) 21);
        Text.createLazy(LazyMode.PUBLICATION, initializer);
        this.name = "PluginConfigT";
        this.variance = Variance.INVARIANT;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TypeParameterImpl) {
            final TypeParameterImpl other = (TypeParameterImpl) o;
            final String otherName = other.name;
            if (Icons3.areEqual(this.name, otherName) && this.owner.equals(other.owner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The owner's hash times 31 plus the name's hash, matching the two fields equals checks.
        final int result = this.owner.hashCode() * 31;
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // Ordinal 1 prefixes "in " and ordinal 2 prefixes "out ", giving for example "out
        // PluginConfigT"; any other nonzero ordinal reaches Unreachable.fail.
        final int ordinal = this.variance.ordinal();
        // invariant parameters get no prefix
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.fail();
                    return null;
                }
                builder.append("out ");
            }
            else {
                builder.append("in ");
            }
        }
        return builder.append(this.name).toString();
    }
}
