package unnamed;

/** Stand-in for Compose's LazyItemScope, the receiver an item's content runs in; no member is called. */
public interface ItemScope {
}
