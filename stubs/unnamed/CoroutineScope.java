package unnamed;

/** A kotlinx.coroutines CoroutineScope under the name the app's classes hold it by. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
