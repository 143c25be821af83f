package unnamed;

/** Stand-in: a Compose state slot type (StateSlot extends it); the code calls no member here. */
public interface Slot2 {
}
