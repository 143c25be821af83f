/*
 * Row value with final fields, compared over all six fields and ordered by PackageComparator kind
 * 25.
 */
package unnamed;

import java.util.List;

/**
 * One row of the skipped-updates list: module id, display name, the newest skipped version (null
 * when only the whole package is skipped), the module's latest version, the package names skipped
 * as a whole and those with a skipped version.
 */
public final class PackageInfo {
    public final String id;
    public final String name;
    public final String skippedVersion;
    public final String latestVersion;
    public final List skippedNames;
    public final List versionNames;

    public PackageInfo(String id, String name, String skippedVersion, String latestVersion, List skippedNames,
            List versionNames) {
        this.id = id;
        this.name = name;
        this.skippedVersion = skippedVersion;
        this.latestVersion = latestVersion;
        this.skippedNames = skippedNames;
        this.versionNames = versionNames;
    }

    @Override
    public boolean equals(Object o) {
        // A null or other type gives false; the name lists compare with List.equals, so the same
        // names in another order make rows unequal.
        if (!(o instanceof PackageInfo)) {
            return false;
        }
        PackageInfo other = (PackageInfo) o;
        return id.equals(other.id) && Icons3.areEqual(name, other.name)
                && Icons3.areEqual(skippedVersion, other.skippedVersion)
                && Icons3.areEqual(latestVersion, other.latestVersion) && skippedNames.equals(other.skippedNames)
                && versionNames.equals(other.versionNames);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals uses, so equal rows hash alike.
        return java.util.Objects.hash(id, name, skippedVersion, latestVersion, skippedNames, versionNames);
    }

    @Override
    public String toString() {
        // Leaves out both name lists, so rows differing only there print alike.
        return "PackageInfo(id=" + id + ", name=" + name + ", skippedVersion=" + skippedVersion
                + ", latestVersion=" + latestVersion + ")";
    }
}
