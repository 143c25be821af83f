package unnamed;

public final class UpdateStateViewModel extends BaseViewModel {
    public final ModuleSyncManager repository;
    public final AtomicStateFlow stateFlow;
    public final ReadOnlyState state;

    public UpdateStateViewModel(ModuleSyncManager moduleSyncManager) {
        this.repository = moduleSyncManager;
        // Starts with empty strings, zero counters, false and null until the collector fills in
        // values.
        AtomicStateFlow mutableStateFlow = StateFlows.create(new UpdateState("", "", "", 0, 0, 0L, 0L, "", false, "", null));
        this.stateFlow = mutableStateFlow;
        this.state = new ReadOnlyState(mutableStateFlow);
        // The collector launches at construction in this view model's scope, so it runs once per
        // instance.
        DisplaySize.launch(ViewModelScopes.of(this), null, null, new DebugInfoCollector(this, null), 3);
    }
}
