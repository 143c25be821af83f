/*
 * Immutable pairing of a binding owner with the converter used as its key.
 */
package unnamed;

public final class Binding {
    public final BindingOwner owner;
    public final Converter key;

    public Binding(BindingOwner owner, Converter key) {
        this.owner = owner;
        this.key = key;
    }
}
