package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle's ViewModelStore: the view models of one owner, by key. */
public class ModelStore {
    /**
     * A bare map: unlike ViewModelStore, replacing a key does not clear the old view model.
     */
    public final Map<String, ViewModel> models = new LinkedHashMap<>();
}
