package unnamed;

/** Stand-in for the Compose runtime's SlotWriter: clears one slot of the group being removed. */
public interface SlotEditor {
    void clear(int slot, Object expected);
}
