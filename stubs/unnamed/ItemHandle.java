package unnamed;

/** Stand-in: the item handle an IndexedCallback receives; the code calls no member of it. */
public interface ItemHandle {
}
