package unnamed;

/** Stand-in for the Compose gesture state a pointerInput block is keyed on; no member is called. */
public interface GestureState {
}
