/*
 * Holds one module's detail data and picks releases from it: its PackageEntry, readme,
 * collaborators, scope, URLs and three release lists split by channel. releasesFor merges the
 * lists a channel may see, drops repeated keys and sorts the result. findMatchingRelease searches
 * that list for a version, and findRelease first asks the module for the channel's version. find
 * pairs the result with its version name. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ModuleDetail {

    public final PackageEntry module;

    public final String readmeHtml;

    public final List collaborators;

    public final List scope;

    /**
     * Stable releases; every channel's merged list starts with these.
     */
    public final ArrayList releases;

    public final ArrayList betaReleases;

    public final ArrayList snapshotReleases;

    public final String sourceUrl;

    public final String homepageUrl;

    public ModuleDetail(PackageEntry module, String readmeHtml, List collaborators, List scope, ArrayList releases, ArrayList betaReleases, ArrayList snapshotReleases, String sourceUrl, String homepageUrl) {
        this.module = module;
        this.readmeHtml = readmeHtml;
        this.collaborators = collaborators;
        this.scope = scope;
        this.releases = releases;
        this.betaReleases = betaReleases;
        this.snapshotReleases = snapshotReleases;
        this.sourceUrl = sourceUrl;
        this.homepageUrl = homepageUrl;
    }

    /**
     * Looks up the release for a version among the releases the channel may see, preferring one
     * with assets. Example: for code 5, suppose the release with code 5 has no assets and the
     * first later one with assets has code 7; then the code-7 release is returned. If no later
     * release has assets, the code-5 match comes back anyway, or null when nothing matched.
     */
    public final Release findMatchingRelease(ModuleVersion release, ReleaseChannel channel) {
        long code = release.code;
        channel.getClass();
        Iterable channels = this.releasesFor(channel);

        // First look for the release with the same code and name
        Release version = null;
        for (Object next : channels) {
            Release current = (Release) next;
            ModuleVersion snapshotVersion = current.version;
            // Names match when they differ only in spaces versus underscores, so "1.0 beta" and
            // "1.0_beta" count as the same release. The code must match exactly.
            if (snapshotVersion != null && snapshotVersion.code == code
                    && StringPrefixUtil.replaceChar(snapshotVersion.name, ' ', '_')
                            .equals(StringPrefixUtil.replaceChar(release.name, ' ', '_'))) {
                version = current;
                break;
            }
        }
        if (version != null && !version.assets().isEmpty()) {
            return version;
        }

        // Otherwise take the first newer release that has assets
        Release newer = null;
        for (Object next : channels) {
            Release candidate = (Release) next;
            ModuleVersion v = candidate.version;
            // A release without a version gets Long.MIN_VALUE, which is never greater than the
            // code, so it is never taken as newer.
            long code2 = v != null ? v.code : Long.MIN_VALUE;
            // The first candidate in releasesFor order wins, which is not necessarily the one with
            // the highest code.
            if (code2 > code && !candidate.assets().isEmpty()) {
                newer = candidate;
                break;
            }
        }
        if (newer == null) {
            return version;
        }
        return newer;
    }

    /**
     * The release to install for the version hint of the channel: the release of that version
     * when it has assets, else the first newer one with assets (see findMatchingRelease).
     */
    public final Release selectRelease(ModuleVersion hint, ReleaseChannel channel) {
        return findMatchingRelease(hint, channel);
    }

    /**
     * Returns null when the module has no version for the channel; otherwise it delegates to
     * findMatchingRelease with that version.
     */
    public final Release findRelease(ReleaseChannel channel) {
        channel.getClass();

        KeyValue latestPair = this.module.versionFor(channel);
        // versionFor returns a pair, and only its value, the version, is used here.
        ModuleVersion version = latestPair != null ? (ModuleVersion) latestPair.value : null;

        // Early return if version is null
        if (version == null) return null;
        Release findMatchingRelease = findMatchingRelease(version, channel);
        return findMatchingRelease;
    }

    /**
     * The release the channel offers (findRelease) with its version name, the name an install of
     * it is confirmed under; null when the channel offers none.
     */
    public final KeyValue find(ReleaseChannel channel) {
        Release release = findRelease(channel);
        if (release == null) {
            return null;
        }
        return new KeyValue(release, release.version != null ? release.version.name : release.name);
    }

    /**
     * Builds the release list a channel may see: ordinal 0 gives stable only, 1 adds beta, and 2
     * adds beta and snapshot.
     */
    public final List releasesFor(ReleaseChannel channel) {
        Iterable iterable;
        channel.getClass();

        ArrayList stable = this.releases;
        // Select source lists based on the requested channel
        switch (channel.ordinal()) {
            case 0:
                iterable = Lists.singleton(stable);
                break;
            case 1:
                iterable = Lists.of(new List[]{stable, this.betaReleases});
                break;
            case 2:
                iterable = Lists.of(new List[]{stable, this.betaReleases, this.snapshotReleases});
                break;
            default:
                CoroutineErrors.unreachable();
                return null;
        }

        // Merge the selected lists in order
        HashSet trackedKeys = new HashSet();
        ArrayList combined = new ArrayList();
        // The lists are appended in stable, beta, snapshot order, and that order decides which
        // copy survives the key check below.
        for (Object group : iterable) {
            ListAppends.addAll(combined, (Iterable) group);
        }

        // Deduplicate by key while preserving encounter order
        ArrayList uniqueItems = new ArrayList();
        int size = combined.size();
        for (int index = 0; index < size; index++) {
            Object next = combined.get(index);
            Release item = (Release) next;
            // HashSet.add returns false for a key already seen. A release that appears in several
            // lists therefore keeps only its first copy, the one from the earliest list.
            if (trackedKeys.add(item.key)) {
                uniqueItems.add(next);
            }
        }

        // Sorting runs after deduplication. The final order comes from ItemComparator, and the
        // first-match scans in findMatchingRelease follow it.
        List sortedItems = JoinUtils.sortWith(uniqueItems, new ItemComparator((byte) 20));
        return sortedItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleDetail)) {
            return false;
        }
        ModuleDetail details = (ModuleDetail) other;
        if (!this.module.equals(details.module)) {
            return false;
        }
        if (!Icons3.equal(this.readmeHtml, details.readmeHtml)) {
            return false;
        }
        if (!this.collaborators.equals(details.collaborators)) {
            return false;
        }
        if (!this.scope.equals(details.scope)) {
            return false;
        }
        if (!this.releases.equals(details.releases)) {
            return false;
        }
        if (!this.betaReleases.equals(details.betaReleases)) {
            return false;
        }
        if (!this.snapshotReleases.equals(details.snapshotReleases)) {
            return false;
        }
        if (!Icons3.equal(this.sourceUrl, details.sourceUrl)) {
            return false;
        }
        return Icons3.equal(this.homepageUrl, details.homepageUrl);
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the same order equals compares them, multiplying by 31 between
        // steps. A null readme or URL string contributes 0.
        int result = this.module.hashCode() * 31;
        String readmeHtml = this.readmeHtml;
        int readmeHash = readmeHtml == null ? 0 : readmeHtml.hashCode();
        result = HashCodes.combine(HashCodes.combine((result + readmeHash) * 31, 31, this.collaborators), 31, this.scope);
        result = (this.releases.hashCode() + result) * 31;
        result = (this.betaReleases.hashCode() + result) * 31;
        result = (this.snapshotReleases.hashCode() + result) * 31;
        String sourceUrl = this.sourceUrl;
        result = (result + (sourceUrl == null ? 0 : sourceUrl.hashCode())) * 31;
        String homepageUrl = this.homepageUrl;
        return result + (homepageUrl != null ? homepageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder resultMsg = new StringBuilder("ModuleDetail(module=");
        resultMsg.append(this.module);
        resultMsg.append(", readmeHtml=");
        resultMsg.append(this.readmeHtml);
        resultMsg.append(", collaborators=");
        resultMsg.append(this.collaborators);
        resultMsg.append(", scope=");
        resultMsg.append(this.scope);
        resultMsg.append(", releases=");
        resultMsg.append(this.releases);
        resultMsg.append(", betaReleases=");
        resultMsg.append(this.betaReleases);
        resultMsg.append(", snapshotReleases=");
        resultMsg.append(this.snapshotReleases);
        resultMsg.append(", sourceUrl=");
        resultMsg.append(this.sourceUrl);
        resultMsg.append(", homepageUrl=");
        // StringBuilders.finish appends the homepage URL and the closing parenthesis.
        return StringBuilders.finish(resultMsg, this.homepageUrl, ")");
    }
}
