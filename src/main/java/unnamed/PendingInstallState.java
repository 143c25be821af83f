/*
 * The stored list of pending installs, serialized by PendingInstallStateSerializer. Its
 * deserializing constructor lets the list field be absent.
 */
package unnamed;

import io.github.quatetix.lspstore.data.repository.PendingInstallRepositoryImpl$PendingInstallState$Companion;

import java.util.List;

/** The persisted pending installs, one per id, in the order they were added. */
@SerializableModel
public final class PendingInstallState {
    public static final PendingInstallRepositoryImpl$PendingInstallState$Companion Companion =
            new PendingInstallRepositoryImpl$PendingInstallState$Companion();
    public final List installs;

    public PendingInstallState(List installs) {
        this.installs = installs;
    }

    /** Deserializing constructor: an absent list is empty. */
    public PendingInstallState(int seen, List installs) {
        // Without bit 1 the list is EmptyList.INSTANCE, so callers never see a null list from
        // stored data that lacks the field.
        this.installs = (seen & 1) == 0 ? EmptyList.INSTANCE : installs;
    }

    @Override
    public boolean equals(Object o) {
        // null and other types are not PendingInstallState, so they compare unequal. Two states
        // are equal when their lists hold equal installs in the same order.
        return o instanceof PendingInstallState && installs.equals(((PendingInstallState) o).installs);
    }

    @Override
    public int hashCode() {
        return installs.hashCode();
    }

    @Override
    public String toString() {
        return "PendingInstallState(installs=" + installs + ")";
    }
}
