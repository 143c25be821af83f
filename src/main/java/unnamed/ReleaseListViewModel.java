/*
 * View model that publishes a ReleaseListState through a MutableStateFlow. The constructor sets an
 * empty state, starts two load coroutines in the view model scope and calls refresh. refresh
 * cancels the previous job, so at most one refresh job runs. setItems takes a new module list and
 * indexes it by package name; regroup then rebuilds the sorted groups and applySelection the
 * selected names. updateQuery changes the query and the filtered list. Every state change reads
 * the current value, copies it and retries compareAndSet until no other writer intervened.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReleaseListViewModel extends ViewModel {

    public final ModuleSyncManager repository;
    public final PageStore settings;
    public final ModuleStore filter;
    public final MutableStateFlow stateFlow;
    public final StateView stateHolder;
    /**
     * Full module list from setItems; regroup filters and sorts it.
     */
    public List items;
    /**
     * The same modules keyed by packageName, in list order.
     */
    public Map itemsById;
    public Grouping grouping;
    public List filteredItems;
    public Map filteredById;
    public ModuleSelector selector;
    public final LoadState loadingState;
    public final LoadState refreshState;
    /**
     * Job of the latest refresh; it is cancelled before the next one starts.
     */
    public Job loadJob;

    public ReleaseListViewModel(ModuleSyncManager repo) {
        List empty = EmptyList.INSTANCE;
        Map emptyMap = EmptyMap.INSTANCE;
        this.repository = repo;
        this.settings = repo.pageStore;
        this.filter = new ModuleStore(repo.indexRepo, repo.settings);
        // The state starts with its first flag true, every list empty, the query blank and the
        // counters at zero.
        ReleaseListState initialState = new ReleaseListState(true, false, null, empty, empty, Sort.DEFAULT, "", empty, 0, 0, 0);
        this.stateFlow = StateFlows.create(initialState);
        this.stateHolder = new StateView(stateFlow);
        this.items = empty;
        this.itemsById = emptyMap;
        this.grouping = new Grouping(empty, empty);
        this.filteredItems = empty;
        this.filteredById = emptyMap;
        this.selector = new ModuleSelector();
        this.loadingState = new LoadState();
        this.refreshState = new LoadState();
        SuspendLoadLambda loadLambda = new SuspendLoadLambda(this, null, (byte) 0);
        Coroutines2.launch(ViewModelKt.getViewModelScope(this), null, null, loadLambda, 3);
        SuspendLoadLambda loadLambda2 = new SuspendLoadLambda(this, null, (byte) 1);
        Coroutines2.launch(ViewModelKt.getViewModelScope(this), null, null, loadLambda2, 3);
        refresh(false);
    }

    public final void refresh(boolean forceRefresh) {
        Job job = this.loadJob;
        if (job != null) {
            // Cancelling first leaves only the newest refresh running.
            job.cancel(null);
        }
        SuspendActionLambda lambda = new SuspendActionLambda(this, forceRefresh, null, (byte) 0);
        this.loadJob = Coroutines2.launch(ViewModelKt.getViewModelScope(this), null, null, lambda, 3);
    }

    /** The search field's clear button: an empty query shows every module again. */
    public final void clearSearch() {
        updateQuery("");
    }

    /**
     * Does nothing when the query is unchanged. Otherwise it first stores the query and filter
     * count, then in a second update replaces the filtered list with the grouping's matches for
     * the new query.
     */
    public final void updateQuery(String query) {
        MutableStateFlow flow = this.stateFlow;
        ReleaseListState current = (ReleaseListState) flow.getValue();
        if (query.equals(current.query)) {
            return;
        }
        boolean updated;
        updated = false;
        int filterCount;
        do {
            Object oldValue = flow.getValue();
            ReleaseListState state = (ReleaseListState) oldValue;
            // Only a non-blank query raises filterCount: setting "ab" with a count of 2 stores 3,
            // while clearing to "" keeps 2.
            if (StringUtil.isBlank(query)) {
                filterCount = state.filterCount;
            } else {
                filterCount = state.filterCount + 1;
            }
            Object next = ReleaseListState.copy(state, false, false, null, null, null, null, query, null, filterCount, 0, 0, 1727);
            // compareAndSet fails if another writer replaced the state since getValue, and the
            // loop then rebuilds the copy from the fresh value.
            updated = flow.compareAndSet(oldValue, next);
        } while (!updated);
        boolean updated2 = false;
        do {
            Object flowValue = flow.getValue();
            Object flowState = flowValue;
            ReleaseListState listState = (ReleaseListState) flowValue;
            Grouping group = this.grouping;
            // filterBy runs against the current grouping; regroup re-applies the stored query
            // itself when the grouping changes.
            List filtered = group.filterBy(query);
            Object next = ReleaseListState.copy(listState, false, false, null, null, null, null, null, filtered, 0, 0, 0, 1919);
            updated2 = flow.compareAndSet(flowState, next);
        } while (!updated2);
    }

    // Recomputes the set derived from the filtered items and stores it in the UI state
    public final void applySelection() {
        List visibleItems = this.filteredItems;
        Map itemsById = this.itemsById;
        Map activeSelectorIds = this.filteredById;
        visibleItems.getClass();
        itemsById.getClass();
        activeSelectorIds.getClass();
        FlatMapper allVisibleItems = new FlatMapper(visibleItems, (byte) 0);
        KeyExtractor getPackageName = new KeyExtractor((byte) 9);
        FilterStream visibleSubset = new FilterStream(allVisibleItems, true, getPackageName);
        MapSource idToItem = new MapSource(itemsById, activeSelectorIds, (byte) 12);
        // Sequences.toSet collects the chained steps into the set of selected names stored in
        // state, built from the three fields read at the start of the call.
        Set selectedItemNames = Sequences.toSet(Sequences.flatMap(visibleSubset, idToItem));
        MutableStateFlow state = this.stateFlow;
        boolean updated = false;
        do {
            Object oldState = state.getValue();
            Object newState = ReleaseListState.copy((ReleaseListState) oldState, false, false, null, null, null, selectedItemNames, null, null, 0, 0, 0, 2015);
            updated = state.compareAndSet(oldState, newState);
        } while (!updated);
    }

    /**
     * Drops entries the selector excludes and sorts the rest two ways into a new Grouping. It then
     * pushes both orders into state, along with the filtered list for the current query.
     */
    public final void regroup() {
        List names = this.items;
        ModuleSelector activeSelector = this.selector;
        names.getClass();
        activeSelector.getClass();
        ArrayList visibleRows = new ArrayList();
        for (Object name : names) {
            if (!activeSelector.isExcluded((PackageEntry) name)) {
                visibleRows.add(name);
            }
        }
        List primarySorted = JoinUtils.sortWith(visibleRows, new ItemComparator((byte) 13));
        ItemComparator secondary = new ItemComparator((byte) 12);
        List remoteSorted = JoinUtils.sortWith(visibleRows, new ReversedComparator(secondary, (byte) 1));
        this.grouping = new Grouping(primarySorted, remoteSorted);
        boolean updated = false;
        do {
            MutableStateFlow flow = this.stateFlow;
            Object oldValue = flow.getValue();
            ReleaseListState oldState = (ReleaseListState) oldValue;
            Grouping group = this.grouping;
            // The query is read from the state inside the loop, so a retry after a concurrent
            // query change filters by the newer query.
            Object next = ReleaseListState.copy(oldState, false, false, null, group.first,
                group.second, null, null, group.filterBy(oldState.query), 0, 0, 0, 1895);
            updated = flow.compareAndSet(oldValue, next);
        } while (!updated);
    }

    public final void setItems(List list) {
        this.items = list;
        // The map gets at least 16 slots, the usual LinkedHashMap default, even for a short list.
        int capacityFor = CollectionUtils.mapCapacity(CollectionMapper.map(list, 10));
        if (capacityFor < 16) {
            capacityFor = 16;
        }
        Map mapByName = new LinkedHashMap(capacityFor);
        for (Object entry : list) {
            PackageEntry pkgEntry = (PackageEntry) entry;
            // With a repeated package name the later entry replaces the value, while the key keeps
            // its first position.
            mapByName.put(pkgEntry.packageName, entry);
        }
        this.itemsById = mapByName;
        // itemsById is assigned before regroup and applySelection run, since applySelection reads
        // it.
        regroup();
        applySelection();
    }
}
