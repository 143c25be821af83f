/*
 * Holds a parsed module version; compareTo orders by code alone, while equals and hashCode compare
 * code, name and raw together.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion;

import java.util.Objects;

/**
 * A module version as the index writes it, "code-name" (for example "120-1.2.0"): the version code,
 * the version name and the raw text. Versions order by code alone.
 */
@SerializableModel
public final class ModuleVersion implements Comparable<ModuleVersion> {
    public static final ModuleVersion$Companion Companion = new ModuleVersion$Companion();
    public final long code;
    public final String name;
    public final String raw;

    /** The version code, as the install request reads it. */
    public final long getVersionCode() {
        return this.code;
    }

    /** The version name, as the install request reads it. */
    public final String getVersionName() {
        return this.name;
    }

    public ModuleVersion(long code, String name, String raw) {
        this.code = code;
        this.name = name;
        this.raw = raw;
    }

    @Override
    public int compareTo(ModuleVersion other) {
        // Example: 120-1.2.0 and 120-1.2.0-hotfix compare as 0 but are not equal, so a sorted set
        // keeps only one of them while a hash set keeps both.
        return Long.compare(code, other.code);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleVersion)) {
            return false;
        }
        ModuleVersion other = (ModuleVersion) o;
        // name and raw are compared with equals, so both must be non-null on this side.
        return code == other.code && name.equals(other.name) && raw.equals(other.raw);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal versions always share a
        // hash.
        return Objects.hash(code, name, raw);
    }

    @Override
    public String toString() {
        return "ModuleVersion(code=" + code + ", name=" + name + ", raw=" + raw + ")";
    }
}
