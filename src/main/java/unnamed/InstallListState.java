/*
 * An immutable snapshot whose final fields are set once by the constructor and read directly. It
 * has no copy or equality logic, so each refresh result is a new instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The installed list as one refresh built it: the updates, the pending installs, the up-to-date and
 * the unknown (no index module) installed modules, the index package of each installed package,
 * the matched index modules, the index modules by index package, how many modules are installed,
 * the packages following pre-releases, those that offer them, the ignored updates, the variant
 * states and the revision it was built at.
 */
public final class InstallListState {
    public final List updates;
    public final List pending;
    public final List upToDate;
    public final List unknown;
    public final Map repoPackageByInstalled;
    public final LinkedHashMap moduleMap;
    public final Map repoModules;
    public final int installedCount;
    public final LinkedHashSet preReleases;
    public final LinkedHashSet preReleaseCapable;
    public final Set ignoredUpdates;
    public final Map variantStates;
    public final int revision;

    /**
     * The collections are kept as passed, not copied, so a caller that later changes one of them
     * changes this snapshot too. moduleMap, preReleases and preReleaseCapable are linked
     * collections, so they iterate in insertion order.
     */
    public InstallListState(List updates, List pending, List upToDate, List unknown, Map repoPackageByInstalled,
            LinkedHashMap moduleMap, Map repoModules, int installedCount, LinkedHashSet preReleases,
            LinkedHashSet preReleaseCapable, Set ignoredUpdates, Map variantStates, int revision) {
        this.updates = updates;
        this.pending = pending;
        this.upToDate = upToDate;
        this.unknown = unknown;
        this.repoPackageByInstalled = repoPackageByInstalled;
        this.moduleMap = moduleMap;
        this.repoModules = repoModules;
        this.installedCount = installedCount;
        this.preReleases = preReleases;
        this.preReleaseCapable = preReleaseCapable;
        this.ignoredUpdates = ignoredUpdates;
        this.variantStates = variantStates;
        this.revision = revision;
    }
}
