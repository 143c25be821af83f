package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the detail view model VerdictCleanupTask label 12 works on (not yet identified
 * among the app's own): a store whose update it awaits, then a "change saved" / "change not saved"
 * message set into uiState.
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

    /** The download folder setting (CoroutineTask kind 15 takes a grant on a new folder and stores it). */
    public interface Folder {
        /** The stored folder's uri string ("" when none). */
        kotlinx.coroutines.flow.Flow<String> getLocation();

        /** Stores uri as the folder; resumes once it is written. */
        Object save(String uri, Continuation<?> continuation);
    }

    public final Store store;
    public final State uiState;
    public final Context context;
    public Folder folder;

    public DetailModel(Store store, State uiState, Context context) {
        this.store = store;
        this.uiState = uiState;
        this.context = context;
    }

    public DetailModel(Store store, State uiState, Context context, Folder folder) {
        this(store, uiState, context);
        this.folder = folder;
    }
}
