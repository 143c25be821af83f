/*
 * A serializable snapshot of the installed module list together with the time it was read.
 * Equality and hashing cover both fields, so two reads of the same list at different times are not
 * equal.
 */
package unnamed;

import io.github.quatetix.lspstore.data.repository.InstalledCache$Companion;

import java.util.List;

/** The installed modules as last read, kept on disk: when they were read (epoch millis) and the list. */
@SerializableModel
public final class InstalledCache {
    public static final InstalledCache$Companion Companion = new InstalledCache$Companion();
    public final long updatedAt;
    public final List modules;

    public InstalledCache(long updatedAt, List modules) {
        this.updatedAt = updatedAt;
        this.modules = modules;
    }

    /** Deserializing constructor: absent fields get 0 and an empty list. */
    public InstalledCache(int seen, long updatedAt, List modules) {
        // Bit 1 of seen marks updatedAt and bit 2 marks modules. Seen 2 gives updatedAt 0 with the
        // decoded list, and seen 0 gives 0 and an empty list.
        this((seen & 1) == 0 ? 0L : updatedAt, (seen & 2) == 0 ? EmptyList.INSTANCE : modules);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InstalledCache)) {
            return false;
        }
        InstalledCache other = (InstalledCache) o;
        return updatedAt == other.updatedAt && modules.equals(other.modules);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(updatedAt) * 31 + modules.hashCode();
    }

    @Override
    public String toString() {
        return "InstalledCache(updatedAt=" + updatedAt + ", modules=" + modules + ")";
    }
}
