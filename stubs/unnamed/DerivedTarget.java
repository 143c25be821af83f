package unnamed;

/**
 * Stand-in for Compose runtime's DerivedSnapshotState (derivedStateOf): a state computed from the
 * states its calculation reads. It is itself a state another calculation may read.
 */
public class DerivedTarget implements ObservableState {
}
