package unnamed;

/**
 * Stand-in for Compose runtime's StateObject: a snapshot state whose reads a derived state
 * records as its dependencies.
 */
public interface ObservableState {
}
