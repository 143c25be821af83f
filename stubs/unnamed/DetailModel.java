package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the view model VerdictCleanupTask label 12 works on: a store whose item update it
 * awaits, then a "change saved" / "change not saved" message set into uiState. Nothing in this
 * version builds label 12, and no class of it has such a store update.
 */
public class DetailModel {
    /** The store an item update is saved through; update resumes once it is written. */
    public interface Store {
        Object update(ItemKey key, ItemUpdate update, Continuation<?> continuation);
    }

    /** The UI state cell (a MutableStateFlow's value and compareAndSet). */
    public interface State {
        Object getValue();

        boolean compareAndSet(Object expected, Object value);
    }

    public final Store store;
    public final State uiState;
    public final Context context;

    public DetailModel(Store store, State uiState, Context context) {
        this.store = store;
        this.uiState = uiState;
        this.context = context;
    }
}
