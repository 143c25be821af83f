/*
 * A two-argument callback whose mode chooses which view model state it rewrites. Mode 0 replaces
 * the items list inside the ListSnapshot, keeps its revision, and also pushes a non-null secondary
 * list. Any other mode copies InstalledUiState with two new booleans. Both writes retry on a
 * failed compareAndSet, so a concurrent writer causes a fresh read rather than being overwritten.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class StateUpdateLambda implements ComposableFunction2 {

    public final byte mode;
    public final ModuleInstallViewModel viewModel;

    public StateUpdateLambda(ModuleInstallViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;

        switch (this.mode) {
            case 0: {
                List itemsList = (List) first;
                List secondaryList = (List) second;
                StateHolder itemsState = this.viewModel.itemsState;
                Object currentState;
                int revision;
                // The revision is re-read on each retry, so the stored snapshot carries the
                // revision that was current when the swap succeeded.
                do {
                    currentState = itemsState.getValue();
                    revision = ((ListSnapshot) currentState).revision;
                    itemsList.getClass();
                } while (!itemsState.compareAndSet(currentState, new ListSnapshot(revision, itemsList)));

                // A null second list leaves secondaryState untouched.
                if (secondaryList != null) {
                    StateHolder secondaryState = this.viewModel.secondaryState;
                    secondaryState.getClass();
                    secondaryState.updateState(null, secondaryList);
                }
                return unit;
            }

            default: {
                boolean booleanValue = (Boolean) first;
                boolean booleanValue2 = (Boolean) second;
                StateHolder uiState = this.viewModel.uiState;
                Object currentState;
                Object newState;
                do {
                    currentState = uiState.getValue();
                    // The copy is rebuilt from the freshly read state on every retry, so the two
                    // booleans are applied to whatever state won the race.
                    newState = InstalledUiState.copy(
                        (InstalledUiState) currentState,
                        booleanValue, booleanValue2,
                        null, null, null, null, null,
                        null, null, 0, false,
                        null, null, null, null,
                        null, null, null, false,
                        0, null, 0, 4194300
                    );
                } while (!uiState.compareAndSet(currentState, newState));
                return unit;
            }
        }
    }
}
