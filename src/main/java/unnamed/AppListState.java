/*
 * Immutable state of the skipped-updates list. copyWith builds the next value from the current
 * one, and equals lets a state flow treat an unchanged value as equal.
 */
package unnamed;

import java.util.List;

/** The skipped-updates list: whether it is loading, the load error (null when none) and the rows. */
public final class AppListState {
    public final boolean loading;
    public final String error;
    public final List items;

    public AppListState(boolean loading, String error, List items) {
        this.loading = loading;
        this.error = error;
        this.items = items;
    }

    /** A copy; bit 1 of keep keeps loading, bit 2 error, bit 4 items, ignoring the arguments. */
    public static AppListState copyWith(AppListState state, boolean loading, String error, List items, int keep) {
        // For example, keep 4 takes items from state and takes loading and error from the
        // arguments, while keep 7 returns an equal copy.
        return new AppListState((keep & 1) != 0 ? state.loading : loading, (keep & 2) != 0 ? state.error : error,
                (keep & 4) != 0 ? state.items : items);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppListState)) {
            return false;
        }
        AppListState other = (AppListState) o;
        // items must not be null here, since it is compared with its own equals.
        return loading == other.loading && Icons3.areEqual(error, other.error) && items.equals(other.items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(loading, error, items);
    }

    @Override
    public String toString() {
        return "AppListState(loading=" + loading + ", error=" + error + ", items=" + items + ")";
    }
}
