package unnamed;

import io.github.quatetix.lspstore.data.repository.PendingInstallRepositoryImpl$PendingInstallState$Companion;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The persisted pending installs, by package name. */
@SerializableModel
public final class PendingInstallState {
    public static final PendingInstallRepositoryImpl$PendingInstallState$Companion Companion =
            new PendingInstallRepositoryImpl$PendingInstallState$Companion();
    public final Map pending;

    public PendingInstallState(Map pending) {
        this.pending = pending;
    }

    /** Deserializing constructor: an absent map is empty. */
    public PendingInstallState(int seen, Map pending) {
        this.pending = (seen & 1) == 0 ? MapsKt.emptyMap() : pending;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PendingInstallState && pending.equals(((PendingInstallState) o).pending);
    }

    @Override
    public int hashCode() {
        return pending.hashCode();
    }

    @Override
    public String toString() {
        return "PendingInstallState(pending=" + pending + ")";
    }
}
