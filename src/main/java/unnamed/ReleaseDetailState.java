/*
 * An immutable snapshot of one list screen. Changes are made by building a new snapshot with
 * copy$default, which takes a value for every field but keeps the fields that the mask selects.
 */
package unnamed;

import java.util.List;

/**
 * A module list screen: loading, the load error, the modules, whether a search is open with the
 * selected module, the query and its results, and a message.
 */
public final class ReleaseDetailState {
    public final boolean isLoading;
    public final String error;
    public final List items;
    public final boolean searchActive;
    public final Object selected;
    public final String query;
    public final List results;
    public final String message;

    public ReleaseDetailState(boolean isLoading, String error, List items, boolean searchActive, Object selected, String query, List results, String message) {
        this.isLoading = isLoading;
        this.error = error;
        this.items = items;
        this.searchActive = searchActive;
        this.selected = selected;
        this.query = query;
        this.results = results;
        this.message = message;
    }

    /** Kotlin's default-argument copy: a field whose bit is set in mask is kept from state. */
    public static ReleaseDetailState copy$default(ReleaseDetailState state, boolean isLoading, String error, List items, boolean searchActive, Object selected, String query, List results, String message, int mask) {
        // Mask bits follow constructor order, from 1 for isLoading up to 128 for message; for
        // example mask 251 (255 minus 4) keeps every field except items, which takes the passed
        // list, as ReleaseDetailViewModel.publish does.
        return new ReleaseDetailState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.error : error,
                (mask & 4) != 0 ? state.items : items,
                (mask & 8) != 0 ? state.searchActive : searchActive,
                (mask & 16) != 0 ? state.selected : selected,
                (mask & 32) != 0 ? state.query : query,
                (mask & 64) != 0 ? state.results : results,
                (mask & 128) != 0 ? state.message : message);
    }
}
