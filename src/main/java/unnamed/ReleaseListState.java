/*
 * Holds one immutable snapshot of the module list screen. Changes go through copy, which takes a
 * value for every field plus a keep mask that picks which fields come from the old state instead;
 * equality and hashing cover all eleven fields, while toString prints only a summary with list
 * sizes.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * What the module list screen shows: whether the first load or a refresh is running, the last load
 * error (null when none), the modules in name order and in newest-update order (entries the
 * selector excludes left out of both), the ids of listed modules installed on this device, the
 * search query, the modules in name order that match it, how many searches were made, and how
 * many loads and forced refreshes have finished.
 */
public final class ReleaseListState {
    public final boolean loading;
    public final boolean refreshing;
    public final String error;
    public final List modules;
    public final List recentModules;
    /**
     * A set, so a module id appears once however many times the module is listed.
     */
    public final Set installedIds;
    public final String query;
    public final List visibleModules;
    /**
     * Counts the searches made; since equals includes it, repeating the same query still yields an
     * unequal state.
     */
    public final int filterCount;
    /**
     * Like filterCount, this makes a finished load with identical results produce a state that is
     * not equal to the previous one.
     */
    public final int loadCount;
    public final int refreshCount;

    public ReleaseListState(boolean loading, boolean refreshing, String error, List modules, List recentModules,
            Set installedIds, String query, List visibleModules, int filterCount, int loadCount, int refreshCount) {
        this.loading = loading;
        this.refreshing = refreshing;
        this.error = error;
        this.modules = modules;
        this.recentModules = recentModules;
        this.installedIds = installedIds;
        this.query = query;
        this.visibleModules = visibleModules;
        this.filterCount = filterCount;
        this.loadCount = loadCount;
        this.refreshCount = refreshCount;
    }

    /**
     * A copy with new values; bit i of keep (fields in declaration order) keeps field i of state and
     * ignores the argument given for it.
     */
    public static ReleaseListState copy(ReleaseListState state, boolean loading, boolean refreshing, String error,
            List modules, List recentModules, Set installedIds, String query, List visibleModules, int filterCount,
            int loadCount, int refreshCount, int keep) {
        // Bit values rise from 1 for loading to 0x400 for refreshCount; for example keep 0x67F
        // (0x7FF minus 0x80 and 0x100) replaces only visibleModules and filterCount and keeps the
        // other nine fields.
        return new ReleaseListState(
                (keep & 1) != 0 ? state.loading : loading,
                (keep & 2) != 0 ? state.refreshing : refreshing,
                (keep & 4) != 0 ? state.error : error,
                (keep & 8) != 0 ? state.modules : modules,
                (keep & 0x10) != 0 ? state.recentModules : recentModules,
                (keep & 0x20) != 0 ? state.installedIds : installedIds,
                (keep & 0x40) != 0 ? state.query : query,
                (keep & 0x80) != 0 ? state.visibleModules : visibleModules,
                (keep & 0x100) != 0 ? state.filterCount : filterCount,
                (keep & 0x200) != 0 ? state.loadCount : loadCount,
                (keep & 0x400) != 0 ? state.refreshCount : refreshCount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReleaseListState)) {
            return false;
        }
        ReleaseListState other = (ReleaseListState) o;
        // Booleans and counts are compared first; the lists, the set and the query are compared by
        // equals, which for the lists means the same elements in the same order.
        return loading == other.loading && refreshing == other.refreshing && Icons3.areEqual(error, other.error)
                && modules.equals(other.modules) && recentModules.equals(other.recentModules)
                && installedIds.equals(other.installedIds) && query.equals(other.query)
                && visibleModules.equals(other.visibleModules) && filterCount == other.filterCount
                && loadCount == other.loadCount && refreshCount == other.refreshCount;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and combines all eleven fields, matching equals.
        return java.util.Objects.hash(loading, refreshing, error, modules, recentModules, installedIds, query,
                visibleModules, filterCount, loadCount, refreshCount);
    }

    @Override
    public String toString() {
        // Lists appear as sizes only, and recentModules, installedIds, loadCount and refreshCount
        // are left out, so two unequal states can print the same text.
        return "ReleaseListState(loading=" + loading + ", refreshing=" + refreshing + ", error=" + error
                + ", modules=" + modules.size() + ", query=" + query + ", visibleModules=" + visibleModules.size()
                + ", filterCount=" + filterCount + ")";
    }
}
