/*
 * Holds diagnostics state in a mutable flow seeded with empty strings, zeros, false and a null,
 * and exposes it through a read-only wrapper. On construction it launches a DebugInfoCollector in
 * the view model's own scope.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateStateViewModel extends ViewModel {
    public final ModuleSyncManager repository;
    public final MutableStateFlow<DiagnosticsState> stateFlow;
    public final ReadOnlyState state;

    public UpdateStateViewModel(ModuleSyncManager moduleSyncManager) {
        this.repository = moduleSyncManager;
        MutableStateFlow mutableStateFlow = StateFlows.create(new DiagnosticsState("", "", "", 0, 0, 0L, 0L, "", false, "", null));
        this.stateFlow = mutableStateFlow;
        this.state = new ReadOnlyState(mutableStateFlow);
        DisplaySize.launch(ViewModelScopes.of(this), null, null, new DebugInfoCollector(this, null), 3);
    }
}
