/*
 * Holds the state of the installed-modules screen in final fields. It covers loading and refresh
 * flags, an error and a message, and lists of updates, pending installs, up-to-date and unknown
 * modules. It also holds maps keyed by installed module, pre-release and ignore sets, row and
 * batch progress, and a refresh counter. Changes go through copy, whose bit mask picks which
 * fields keep the old value. equals, hashCode and toString cover every field except processingIds,
 * which is the same map as detailRuns. The no-argument constructor gives the starting state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InstalledUiState {
    /**
     * True in the starting state from the no-argument constructor; every other flag starts false.
     */
    public final boolean isLoading;
    public final boolean isRefreshing;
    /**
     * error, variantPicker and message may be null, as in the starting state. copy null-checks
     * every other object field.
     */
    public final String error;
    public final List updates;
    public final List pendingInstalls;
    public final List upToDate;
    public final List unknown;
    public final Map repoPackageByInstalled;
    public final Map repoModulesByInstalled;
    public final int installedCount;
    public final boolean rootInstall;
    public final Set preReleases;
    public final Set preReleaseCapable;
    public final Set ignoredUpdates;
    public final Map variantStates;
    public final VariantPicker variantPicker;
    public final Map rowStates;
    public final Map detailRuns;
    /** The modules with an install run started from their detail screen (the keys of detailRuns). */
    public final Map processingIds;
    public final boolean batchRunning;
    public final int batchTotal;
    public final String message;
    /**
     * refreshTick takes part in equals and hashCode, so two states that differ only in this
     * counter are unequal.
     */
    public final int refreshTick;

    public InstalledUiState(boolean isLoading, boolean isRefreshing, String error, List updates, List pendingInstalls, List upToDate, List unknown, Map repoPackageByInstalled, Map repoModulesByInstalled, int installedCount, boolean rootInstall, Set preReleases, Set preReleaseCapable, Set ignoredUpdates, Map variantStates, VariantPicker variantPicker, Map rowStates, Map detailRuns, boolean batchRunning, int batchTotal, String message, int refreshTick) {
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.updates = updates;
        this.pendingInstalls = pendingInstalls;
        this.upToDate = upToDate;
        this.unknown = unknown;
        this.repoPackageByInstalled = repoPackageByInstalled;
        this.repoModulesByInstalled = repoModulesByInstalled;
        this.installedCount = installedCount;
        this.rootInstall = rootInstall;
        this.preReleases = preReleases;
        this.preReleaseCapable = preReleaseCapable;
        this.ignoredUpdates = ignoredUpdates;
        this.variantStates = variantStates;
        this.variantPicker = variantPicker;
        this.rowStates = rowStates;
        this.detailRuns = detailRuns;
        // processingIds and detailRuns point to the one map passed in, so copy, equals and
        // hashCode only need to handle detailRuns.
        this.processingIds = detailRuns;
        this.batchRunning = batchRunning;
        this.batchTotal = batchTotal;
        this.message = message;
        this.refreshTick = refreshTick;
    }

    /** copy under kotlin's name for the default-argument copy: the same mask rule. */
    public static InstalledUiState copy$default(InstalledUiState state, boolean isLoading, boolean isRefreshing, String error, ArrayList updates, List pendingInstalls, List upToDate, List unknown, LinkedHashMap repoPackageByInstalled, LinkedHashMap repoModulesByInstalled, int installedCount, boolean rootInstall, LinkedHashSet preReleases, LinkedHashSet preReleaseCapable, Set ignoredUpdates, Map variantStates, VariantPicker variantPicker, Map rowStates, LinkedHashMap detailRuns, boolean batchRunning, int batchTotal, String message, int refreshTick, int mask) {
        // Passes every argument and the mask to copy unchanged.
        return copy(state, isLoading, isRefreshing, error, updates, pendingInstalls, upToDate, unknown, repoPackageByInstalled, repoModulesByInstalled, installedCount, rootInstall, preReleases, preReleaseCapable, ignoredUpdates, variantStates, variantPicker, rowStates, detailRuns, batchRunning, batchTotal, message, refreshTick, mask);
    }

    // Copies the state; each field whose bit is set in mask is taken from state instead of the argument.
    public static InstalledUiState copy(InstalledUiState state, boolean isLoading, boolean isRefreshing, String error, ArrayList updates, List pendingInstalls, List upToDate, List unknown, LinkedHashMap repoPackageByInstalled, LinkedHashMap repoModulesByInstalled, int installedCount, boolean rootInstall, LinkedHashSet preReleases, LinkedHashSet preReleaseCapable, Set ignoredUpdates, Map variantStates, VariantPicker variantPicker, Map rowStates, LinkedHashMap detailRuns, boolean batchRunning, int batchTotal, String message, int refreshTick, int mask) {
        // An argument whose mask bit is set is ignored, so callers may pass null for it, even for
        // a field that must not be null.
        List newUpdates;
        List newPendingInstalls;
        List newUpToDate;
        List newUnknown;
        Map newRepoPackageByInstalled;
        Map newRepoModulesByInstalled;
        Set newPreReleases;
        Set newPreReleaseCapable;
        Set newIgnoredUpdates;
        Map newVariantStates;
        VariantPicker newVariantPicker;
        Map newRowStates;
        Map newDetailRuns;
        int newBatchTotal;
        // Bits 0 to 21 of mask map to the 22 fields in constructor order, from isLoading (1) to
        // refreshTick (0x200000), and a set bit keeps state's value. For example, mask 0x3FFFFE
        // takes only isLoading from the arguments and keeps all 21 other fields.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 2) != 0 ? state.isRefreshing : isRefreshing;
        String newError = (mask & 4) != 0 ? state.error : error;
        if ((mask & 8) != 0) {
            newUpdates = state.updates;
        } else {
            newUpdates = updates;
        }
        if ((mask & 0x10) != 0) {
            newPendingInstalls = state.pendingInstalls;
        } else {
            newPendingInstalls = pendingInstalls;
        }
        if ((mask & 0x20) != 0) {
            newUpToDate = state.upToDate;
        } else {
            newUpToDate = upToDate;
        }
        if ((mask & 0x40) != 0) {
            newUnknown = state.unknown;
        } else {
            newUnknown = unknown;
        }
        if ((mask & 0x80) != 0) {
            newRepoPackageByInstalled = state.repoPackageByInstalled;
        } else {
            newRepoPackageByInstalled = repoPackageByInstalled;
        }
        if ((mask & 0x100) != 0) {
            newRepoModulesByInstalled = state.repoModulesByInstalled;
        } else {
            newRepoModulesByInstalled = repoModulesByInstalled;
        }
        int newInstalledCount = (mask & 0x200) != 0 ? state.installedCount : installedCount;
        boolean newRootInstall = (mask & 0x400) != 0 ? state.rootInstall : rootInstall;
        if ((mask & 0x800) != 0) {
            newPreReleases = state.preReleases;
        } else {
            newPreReleases = preReleases;
        }
        if ((mask & 0x1000) != 0) {
            newPreReleaseCapable = state.preReleaseCapable;
        } else {
            newPreReleaseCapable = preReleaseCapable;
        }
        if ((mask & 0x2000) != 0) {
            newIgnoredUpdates = state.ignoredUpdates;
        } else {
            newIgnoredUpdates = ignoredUpdates;
        }
        if ((mask & 0x4000) != 0) {
            newVariantStates = state.variantStates;
        } else {
            newVariantStates = variantStates;
        }
        if ((mask & 0x8000) != 0) {
            newVariantPicker = state.variantPicker;
        } else {
            newVariantPicker = variantPicker;
        }
        if ((mask & 0x10000) != 0) {
            newRowStates = state.rowStates;
        } else {
            newRowStates = rowStates;
        }
        if ((mask & 0x20000) != 0) {
            newDetailRuns = state.detailRuns;
        } else {
            newDetailRuns = detailRuns;
        }
        boolean newBatchRunning = (mask & 0x40000) != 0 ? state.batchRunning : batchRunning;
        if ((mask & 0x80000) != 0) {
            newBatchTotal = state.batchTotal;
        } else {
            newBatchTotal = batchTotal;
        }
        String newMessage = (mask & 0x100000) != 0 ? state.message : message;
        int newRefreshTick = (mask & 0x200000) != 0 ? state.refreshTick : refreshTick;
        // These calls throw NullPointerException when a non-null field ends up null, whether it
        // came from state or from the arguments.
        state.getClass();
        newUpdates.getClass();
        newPendingInstalls.getClass();
        newUpToDate.getClass();
        newUnknown.getClass();
        newRepoPackageByInstalled.getClass();
        newRepoModulesByInstalled.getClass();
        newPreReleases.getClass();
        newPreReleaseCapable.getClass();
        newIgnoredUpdates.getClass();
        newVariantStates.getClass();
        newRowStates.getClass();
        newDetailRuns.getClass();
        // A new object is returned even when the mask keeps every field, so callers cannot rely on
        // getting the same instance back.
        return new InstalledUiState(newIsLoading, newIsRefreshing, newError, newUpdates, newPendingInstalls, newUpToDate, newUnknown, newRepoPackageByInstalled, newRepoModulesByInstalled, newInstalledCount, newRootInstall, newPreReleases, newPreReleaseCapable, newIgnoredUpdates, newVariantStates, newVariantPicker, newRowStates, newDetailRuns, newBatchRunning, newBatchTotal, newMessage, newRefreshTick);
    }

    /**
     * Compares all 22 constructor fields: flags and ints with ==, the rest with Equality.areEqual,
     * and it stops at the first difference. processingIds needs no check because it is the
     * detailRuns map.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledUiState)) {
            return false;
        }
        InstalledUiState state = (InstalledUiState) other;
        if (this.isLoading != state.isLoading || this.isRefreshing != state.isRefreshing || !Equality.areEqual(this.error, state.error)) {
            return false;
        }
        if (!Equality.areEqual(this.updates, state.updates)) {
            return false;
        }
        if (!Equality.areEqual(this.pendingInstalls, state.pendingInstalls) || !Equality.areEqual(this.upToDate, state.upToDate) || !Equality.areEqual(this.unknown, state.unknown) || !Equality.areEqual(this.repoPackageByInstalled, state.repoPackageByInstalled) || !Equality.areEqual(this.repoModulesByInstalled, state.repoModulesByInstalled)) {
            return false;
        }
        return this.installedCount == state.installedCount && this.rootInstall == state.rootInstall && Equality.areEqual(this.preReleases, state.preReleases) && Equality.areEqual(this.preReleaseCapable, state.preReleaseCapable) && Equality.areEqual(this.ignoredUpdates, state.ignoredUpdates) && Equality.areEqual(this.variantStates, state.variantStates) && Equality.areEqual(this.variantPicker, state.variantPicker) && Equality.areEqual(this.rowStates, state.rowStates) && Equality.areEqual(this.detailRuns, state.detailRuns) && this.batchRunning == state.batchRunning && this.batchTotal == state.batchTotal && Equality.areEqual(this.message, state.message) && this.refreshTick == state.refreshTick;
    }

    /**
     * Folds the same 22 fields in the same order as equals, multiplying the running value by 31
     * before each next field, as the inline steps show. A null error, variantPicker or message
     * adds 0. A field added to equals must be added here too, so equal states keep equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.mixBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isRefreshing);
        String error = this.error;
        hash = HashUtils.mixList(HashUtils.mixList(HashUtils.mixList(HashUtils.mixList((hash + (error == null ? 0 : error.hashCode())) * 31, 31, this.updates), 31, this.pendingInstalls), 31, this.upToDate), 31, this.unknown);
        hash = HashUtils.mixMap(this.repoPackageByInstalled, hash, 31);
        hash = HashUtils.mixMap(this.repoModulesByInstalled, hash, 31);
        hash = HashUtils.mixBoolean(Slot.mixInt(this.installedCount, hash, 31), 31, this.rootInstall);
        hash = (this.preReleases.hashCode() + hash) * 31;
        hash = (this.preReleaseCapable.hashCode() + hash) * 31;
        hash = (this.ignoredUpdates.hashCode() + hash) * 31;
        hash = HashUtils.mixMap(this.variantStates, hash, 31);
        VariantPicker variantPicker = this.variantPicker;
        hash = (hash + (variantPicker == null ? 0 : variantPicker.hashCode())) * 31;
        hash = HashUtils.mixMap(this.rowStates, hash, 31);
        hash = HashUtils.mixBoolean(HashUtils.mixMap(this.detailRuns, hash, 31), 31, this.batchRunning);
        hash = Slot.mixInt(this.batchTotal, hash, 31);
        String message = this.message;
        hash = (hash + (message != null ? message.hashCode() : 0)) * 31;
        // The last field is added without a further multiply.
        return Integer.hashCode(this.refreshTick) + hash;
    }

    /**
     * Lists every constructor field by name; processingIds is left out because it repeats
     * detailRuns.
     */
    @Override
    public final String toString() {
        return "InstalledUiState(isLoading=" + isLoading + ", isRefreshing=" + isRefreshing + ", error=" + error + ", updates=" + updates
                + ", pendingInstalls=" + pendingInstalls + ", upToDate=" + upToDate + ", unknown=" + unknown + ", repoPackageByInstalled=" + repoPackageByInstalled
                + ", repoModulesByInstalled=" + repoModulesByInstalled + ", installedCount=" + installedCount + ", rootInstall=" + rootInstall + ", preReleases="
                + preReleases + ", preReleaseCapable=" + preReleaseCapable + ", ignoredUpdates=" + ignoredUpdates + ", variantStates=" + variantStates + ", variantPicker="
                + variantPicker + ", rowStates=" + rowStates + ", detailRuns=" + detailRuns + ", batchRunning=" + batchRunning + ", batchTotal=" + batchTotal
                + ", message=" + message + ", refreshTick=" + refreshTick + ")";
    }

    /**
     * The starting state: loading and not refreshing, every list, set and map empty, every count
     * zero, and the nullable fields null.
     */
    public InstalledUiState() {
        this(true, false, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, 0, false, EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE, EmptyMap.INSTANCE, null, EmptyMap.INSTANCE, EmptyMap.INSTANCE, false, 0, null, 0);
    }
}
