package unnamed;

/** Stand-in: the owner a SlotEntry belongs to; the code calls no member of it. */
public interface SlotOwner {
}
