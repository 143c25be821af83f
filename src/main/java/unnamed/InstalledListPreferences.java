/*
 * Holds five collections for an installed-apps list as one immutable value: skipped, variantStates
 * and pending as maps, preReleases and ignoredUpdates as sets. It gives value equality, a hash and
 * a readable form over all five, in the constructor's order.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class InstalledListPreferences {
    public final Map skipped;
    public final Set preReleases;
    public final Set ignoredUpdates;
    public final Map variantStates;
    public final Map pending;

    public InstalledListPreferences(Map skipped, Set preReleases, Set ignoredUpdates, Map variantStates, Map pending) {
        // Each getClass() throws NullPointerException on a null argument, so no instance holds a
        // null collection and the methods below need no null checks.
        skipped.getClass();
        preReleases.getClass();
        ignoredUpdates.getClass();
        variantStates.getClass();
        pending.getClass();
        this.skipped = skipped;
        this.preReleases = preReleases;
        this.ignoredUpdates = ignoredUpdates;
        this.variantStates = variantStates;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledListPreferences)) {
            return false;
        }
        InstalledListPreferences other = (InstalledListPreferences) o;
        if (!Equality.areEqual(skipped, other.skipped)) {
            return false;
        }
        if (!Equality.areEqual(preReleases, other.preReleases)) {
            return false;
        }
        if (!Equality.areEqual(ignoredUpdates, other.ignoredUpdates)) {
            return false;
        }
        if (!Equality.areEqual(variantStates, other.variantStates)) {
            return false;
        }
        if (!Equality.areEqual(pending, other.pending)) {
            return false;
        }
        return true;
    }

    /**
     * Applies (running + fieldHash) * 31 to skipped, preReleases and ignoredUpdates, lets
     * HashUtil.mixHash fold in variantStates, then adds pending's hash. Example: an empty skipped
     * map and empty preReleases set hash to 0, so h1 = 0, h2 = 0 and h3 =
     * ignoredUpdates.hashCode() * 31.
     */
    @Override
    public final int hashCode() {
        int h1 = skipped.hashCode() * 31;
        int h2 = (preReleases.hashCode() + h1) * 31;
        int h3 = (ignoredUpdates.hashCode() + h2) * 31;
        int g = HashUtil.mixHash(variantStates, h3, 31);
        return pending.hashCode() + g;
    }

    @Override
    public final String toString() {
        return "InstalledListPreferences(skipped=" + skipped + ", preReleases=" + preReleases + ", ignoredUpdates=" + ignoredUpdates
                + ", variantStates=" + variantStates + ", pending=" + pending + ")";
    }
}
