/*
 * Base for objects that send themselves to a Converter: dispatch applies the adapter, which is the
 * owner unless getAdapter is overridden, and does nothing when it is null.
 */
package unnamed;

public abstract class Bindable {
    public BindableOwner owner;

    public abstract void accept(Sample sample);

    public Converter getAdapter() {
        return this.owner;
    }

    public final void dispatch() {
        Converter adapter = getAdapter();
        if (adapter != null) {
            adapter.apply(this);
        }
    }

    public void setOwner(BindableOwner owner) {
        this.owner = owner;
    }
}
