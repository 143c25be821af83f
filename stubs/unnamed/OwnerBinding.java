package unnamed;

/** Stand-in: a binding made for an owner (the byte selects which of the merged kinds it is). */
public final class OwnerBinding {
    public final Object owner;
    public final byte kind;

    public OwnerBinding(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
