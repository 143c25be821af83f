/*
 * A filter the list applies to each entry; the two rules are independent, and either one excludes
 * the entry.
 */
package unnamed;

import java.util.Set;

/**
 * Which modules the list leaves out: those whose id is in hiddenIds and, when hideWithoutReleases
 * is on, those with no release. The no-argument selector leaves out nothing.
 */
public final class ModuleSelector {
    public final Set hiddenIds;
    public final boolean hideWithoutReleases;

    public ModuleSelector() {
        this(EmptySet.INSTANCE, false);
    }

    public ModuleSelector(Set hiddenIds, boolean hideWithoutReleases) {
        this.hiddenIds = hiddenIds;
        this.hideWithoutReleases = hideWithoutReleases;
    }

    public final boolean isExcluded(PackageEntry entry) {
        // Example: with hiddenIds empty and hideWithoutReleases on, an entry with releaseCount 0
        // is dropped and one with 1 is kept.
        return hiddenIds.contains(entry.id) || (hideWithoutReleases && entry.releaseCount == 0);
    }
}
