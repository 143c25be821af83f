/*
 * Immutable screen state for the installed list; copy stands in for Kotlin's default-argument copy
 * when called from Java.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The installed list's screen state: loading, the load error, the index's modules that are
 * installed and the installed module (InstalledModule) of each package name.
 */
public final class InstalledListState {
    public final boolean isLoading;
    public final String error;
    public final List modules;
    public final Map installed;

    public InstalledListState(boolean isLoading, String error, List modules, Map installed) {
        this.isLoading = isLoading;
        this.error = error;
        this.modules = modules;
        this.installed = installed;
    }

    /** Kotlin's default-argument copy: a field whose bit is set in mask is kept from state. */
    public static InstalledListState copy(InstalledListState state, boolean isLoading, String error, List modules, Map installed, int mask) {
        // Each bit keeps one field, in constructor order. Mask 13 (1 + 4 + 8) keeps isLoading,
        // modules and installed, so copy(s, false, "x", null, null, 13) changes only error, to
        // "x".
        return new InstalledListState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.error : error,
                (mask & 4) != 0 ? state.modules : modules,
                (mask & 8) != 0 ? state.installed : installed);
    }
}
