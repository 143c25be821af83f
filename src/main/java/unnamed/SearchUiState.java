/*
 * Holds one immutable snapshot of the hidden-keywords screen; a change builds a new snapshot,
 * usually through copy$default.
 */
package unnamed;

import java.util.List;

/**
 * The hidden-keywords screen: loading, the keywords, the query typed, the modules they hide,
 * whether the add field is open, the keyword being edited, the query's error and a message.
 */
public final class SearchUiState {
    public final boolean isLoading;
    /**
     * The lists are stored as given, not copied, so the snapshot shares them with whoever built
     * it.
     */
    public final List keywords;
    public final String query;
    public final List hiddenModules;
    public final boolean isAdding;
    public final String editing;
    public final String error;
    public final String message;

    public SearchUiState(boolean isLoading, List keywords, String query, List hiddenModules, boolean isAdding, String editing, String error, String message) {
        this.isLoading = isLoading;
        this.keywords = keywords;
        this.query = query;
        this.hiddenModules = hiddenModules;
        this.isAdding = isAdding;
        this.editing = editing;
        this.error = error;
        this.message = message;
    }

    /** Kotlin's default-argument copy: a field whose bit is set in mask is kept from state. */
    public static SearchUiState copy$default(SearchUiState state, boolean isLoading, List keywords, String query, List hiddenModules, boolean isAdding, String editing, String error, String message, int mask) {
        // The mask bits run 1, 2, 4 up to 128 in constructor order. For example, mask 254 keeps
        // every field except isLoading, so the copy differs only in the isLoading argument; mask 0
        // takes all eight arguments as given.
        return new SearchUiState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.keywords : keywords,
                (mask & 4) != 0 ? state.query : query,
                (mask & 8) != 0 ? state.hiddenModules : hiddenModules,
                (mask & 16) != 0 ? state.isAdding : isAdding,
                (mask & 32) != 0 ? state.editing : editing,
                (mask & 64) != 0 ? state.error : error,
                (mask & 128) != 0 ? state.message : message);
    }
}
