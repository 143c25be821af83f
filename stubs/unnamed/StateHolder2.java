package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Stand-in for Android Compose's MutableState (mutableStateOf). A read during composition is
 * recorded on the restart scope being composed; a write of a different value invalidates every
 * scope that read it, so they recompose.
 */
public class StateHolder2 {
    private Object value;
    final LinkedHashSet<RestartScope> readers = new LinkedHashSet<>();

    public StateHolder2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        ComposeScope composer = ComposeScope.composing();
        if (composer != null) {
            composer.recordRead(this);
        }
        return value;
    }

    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        // Readers are invalidated at once, while Compose notifies them only when the write's
        // snapshot is applied.
        for (RestartScope scope : new ArrayList<>(readers)) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ')';
    }
}
