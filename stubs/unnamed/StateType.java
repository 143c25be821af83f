package unnamed;

/** Marker of a job's state object (kotlinx.coroutines keeps the state of a job as such an object). */
public interface StateType {
}
