package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx.lifecycle's LegacySavedStateHandleController.attachHandleIfNeeded: records
 * which saved-state registry and lifecycle a reused view model is attached to.
 */
public final class SavedStateHandles {
    /** The registry and lifecycle each view model was last attached to. */
    public static final Map<ViewModel, Object[]> attached = new WeakHashMap<>();

    private SavedStateHandles() {
    }

    /**
     * Only records the pair, replacing any earlier one; androidx also attaches the model's handle
     * controller to the registry and lifecycle.
     */
    public static void attach(ViewModel model, Object registry, Object lifecycle) {
        synchronized (attached) {
            attached.put(model, new Object[] {registry, lifecycle});
        }
    }
}
