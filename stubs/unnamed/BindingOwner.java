package unnamed;

/** Stand-in: the owner type a Binding pairs with its key; the code calls no member of it. */
public interface BindingOwner {
}
