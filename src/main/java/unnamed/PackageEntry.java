/*
 * Value type with final fields for one index module, with equality over all stored fields and two
 * queries. versionFor picks the newest version a channel may offer, and mentions does a text
 * search. The id is stored under three names so code reading any of them gets the same string, and
 * getKey returns it too.
 */
package unnamed;

import java.util.Objects;

/**
 * A module of the online index: id (its package name), display name, summary, description,
 * links, last update (epoch millis, null when unknown), release count, author, the latest
 * version on each channel (stable, beta, snapshot; null when the channel has none) and the latest
 * release's page, APK download URL and checksum.
 */
public final class PackageEntry {
    public final String id;
    /** The module's package name, the same as id; list code keys modules by it. */
    public final String packageName;
    /** The id once more, as a key selector reads it (TaskDispatcher tag 0). */
    public final String value;
    public final String name;
    public final String summary;
    public final String description;
    public final String homepageUrl;
    public final String sourceUrl;
    public final Long updatedAt;
    public final int releaseCount;
    public final String authorName;
    public final String authorUrl;
    public final ModuleVersion latestVersion;
    public final ModuleVersion latestBetaVersion;
    public final ModuleVersion latestSnapshotVersion;
    public final String releaseUrl;
    public final String downloadUrl;
    public final String checksum;

    public PackageEntry(String id, String name, String summary, String description, String homepageUrl,
            String sourceUrl, Long updatedAt, int releaseCount, String authorName, String authorUrl,
            ModuleVersion latestVersion, ModuleVersion latestBetaVersion, ModuleVersion latestSnapshotVersion,
            String releaseUrl, String downloadUrl, String checksum) {
        this.id = id;
        // Both aliases are assigned from id, so they can never differ from it.
        this.packageName = id;
        this.value = id;
        this.name = name;
        this.summary = summary;
        this.description = description;
        this.homepageUrl = homepageUrl;
        this.sourceUrl = sourceUrl;
        this.updatedAt = updatedAt;
        this.releaseCount = releaseCount;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        this.latestVersion = latestVersion;
        this.latestBetaVersion = latestBetaVersion;
        this.latestSnapshotVersion = latestSnapshotVersion;
        this.releaseUrl = releaseUrl;
        this.downloadUrl = downloadUrl;
        this.checksum = checksum;
    }

    /**
     * The newest version the channel reaches, with the channel it came from: STABLE sees only the
     * stable version, PRE_RELEASE adds beta, ALL adds beta and snapshot. On equal codes the wider
     * channel's version does not replace the narrower one. Null when none of them is known.
     */
    public final KeyValue versionFor(ReleaseChannel channel) {
        // Starts from the stable version tagged STABLE even when it is null, so any later
        // candidate wins over a null best.
        ReleaseChannel from = ReleaseChannel.STABLE;
        ModuleVersion best = latestVersion;
        // Beta is considered for any channel whose ordinal is at least PRE_RELEASE's and must have
        // a strictly higher code, e.g. stable 100 and beta 100 keep stable.
        if (channel.ordinal() >= ReleaseChannel.PRE_RELEASE.ordinal() && latestBetaVersion != null
                && (best == null || latestBetaVersion.code > best.code)) {
            best = latestBetaVersion;
            from = ReleaseChannel.PRE_RELEASE;
        }
        // Snapshot is considered only for ALL exactly. With stable 100, beta 110 and snapshot 120,
        // ALL gives snapshot tagged ALL, while PRE_RELEASE gives beta tagged PRE_RELEASE.
        if (channel == ReleaseChannel.ALL && latestSnapshotVersion != null
                && (best == null || latestSnapshotVersion.code > best.code)) {
            best = latestSnapshotVersion;
            from = ReleaseChannel.ALL;
        }
        // With STABLE and a null stable version the result is null even if beta or snapshot exist.
        return best == null ? null : new KeyValue(from, best);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackageEntry)) {
            return false;
        }
        PackageEntry other = (PackageEntry) o;
        // packageName and value are left out because they always equal id.
        return id.equals(other.id) && Icons3.areEqual(name, other.name) && Icons3.areEqual(summary, other.summary)
                && Icons3.areEqual(description, other.description) && Icons3.areEqual(homepageUrl, other.homepageUrl)
                && Icons3.areEqual(sourceUrl, other.sourceUrl) && Icons3.areEqual(updatedAt, other.updatedAt)
                && releaseCount == other.releaseCount && Icons3.areEqual(authorName, other.authorName)
                && Icons3.areEqual(authorUrl, other.authorUrl) && Icons3.areEqual(latestVersion, other.latestVersion)
                && Icons3.areEqual(latestBetaVersion, other.latestBetaVersion)
                && Icons3.areEqual(latestSnapshotVersion, other.latestSnapshotVersion)
                && Icons3.areEqual(releaseUrl, other.releaseUrl) && Icons3.areEqual(downloadUrl, other.downloadUrl)
                && Icons3.areEqual(checksum, other.checksum);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal entries hash alike.
        return Objects.hash(id, name, summary, description, homepageUrl, sourceUrl, updatedAt, releaseCount, authorName,
                authorUrl, latestVersion, latestBetaVersion, latestSnapshotVersion, releaseUrl, downloadUrl, checksum);
    }

    @Override
    public String toString() {
        // Leaves out description, links, release URL, download URL and checksum, so two unequal
        // entries can print the same.
        return "PackageEntry(id=" + id + ", name=" + name + ", summary=" + summary + ", updatedAt=" + updatedAt
                + ", releaseCount=" + releaseCount + ", authorName=" + authorName + ", latestVersion=" + latestVersion
                + ", latestBetaVersion=" + latestBetaVersion + ", latestSnapshotVersion=" + latestSnapshotVersion + ")";
    }

    /** The key list code keeps the entry under: its package name. */
    public final String getKey() {
        return this.packageName;
    }

    /** Whether the module's name, summary or description holds keyword (ignoring case). */
    public final boolean mentions(String keyword) {
        // Locale.ROOT keeps lowercasing independent of the device locale.
        String lower = keyword.toLowerCase(java.util.Locale.ROOT);
        for (String text : new String[] {name, summary, description}) {
            // Null fields are skipped. An empty keyword matches any entry with at least one
            // non-null field, and an entry with all three null never matches.
            if (text != null && text.toLowerCase(java.util.Locale.ROOT).contains(lower)) {
                return true;
            }
        }
        return false;
    }
}
