/*
 * Publishes a new selection when run. It first pushes the owner to visibleFlow and sets its
 * enabled state, then updates the visible subs. When enabled they become subs. When disabled they
 * become empty only if the owner is ready but its ready value is false; otherwise they are left as
 * they were.
 */
package unnamed;

import java.util.List;

public final class StateUpdateTask implements ResultProducer {
    public final StateOwner $newSelection;
    public final boolean $newEnabled;
    public final List $subs;
    public final StateHolder2 $visibleFlow;
    public final StateHolder2 $visibleSubs;

    public StateUpdateTask(StateOwner stateOwner, boolean newEnabled, List subs, StateHolder2 enabledFlow, StateHolder2 visibleSubs) {
        this.$newSelection = stateOwner;
        this.$newEnabled = newEnabled;
        this.$subs = subs;
        this.$visibleFlow = enabledFlow;
        this.$visibleSubs = visibleSubs;
    }

    @Override
    public Object run() {
        this.$visibleFlow.setValue(this.$newSelection);
        this.$newSelection.enabledState.setValue(Boolean.valueOf(this.$newEnabled));
        if (this.$newEnabled) {
            this.$visibleSubs.setValue(this.$subs);
        } else if (this.$newSelection.isReady() && !((Boolean) this.$newSelection.ready.getValue()).booleanValue()) {
            this.$visibleSubs.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
