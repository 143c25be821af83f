/*
 * Holds one index module record and turns it into domain objects. Deserialization enters through
 * the bitmask constructor, which keeps only fields whose bit is set. toModuleEntry and toDetail
 * derive list and detail objects from people and toReleases, and toReleases maps each release with
 * toRelease. Every conversion rebuilds its lists on each call, so nothing is cached between calls.
 */
package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.OnlineModuleDto$Companion;
import io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion;

import java.util.ArrayList;
import java.util.List;

/**
 * One module's full record as the index writes it (an entry of modules.json, or a module's own
 * detail file). name is the package name and the only required field; description is the
 * display title and summary the one-line summary. Besides the list fields it carries the README
 * (markdown and HTML), scope, collaborators, additional authors and the releases per channel
 * (stable, beta, snapshot).
 */
@SerializableModel
public final class OnlineModuleDto {
    public static final OnlineModuleDto$Companion Companion = new OnlineModuleDto$Companion();
    public final String name;
    public final String description;
    public final String summary;
    public final String url;
    public final String homepageUrl;
    public final String sourceUrl;
    public final String updatedAt;
    public final String latestVersion;
    public final String latestBetaVersion;
    public final String latestSnapshotVersion;
    public final String readme;
    public final String readmeHtml;
    public final List scope;
    public final List collaborators;
    public final List additionalAuthors;
    public final List releases;
    public final List betaReleases;
    public final List snapshotReleases;

    /** Deserializing constructor: name (bit 1) is required; absent fields get null or an empty list. */
    public OnlineModuleDto(int seen, String name, String description, String summary, String url, String homepageUrl,
            String sourceUrl, String updatedAt, String latestVersion, String latestBetaVersion,
            String latestSnapshotVersion, String readme, String readmeHtml, List scope, List collaborators,
            List additionalAuthors, List releases, List betaReleases, List snapshotReleases) {
        // Bit i of seen belongs to element i of the serializer's name list, e.g. scope is index 12
        // and so bit 0x1000. A seen of 0x8001 keeps name and releases, leaves the other strings
        // null and leaves the other lists empty.
        if ((seen & 1) == 0) {
            // A seen without bit 1 goes to throwMissingFields with the serializer's descriptor
            // instead of building an object.
            StringResources.throwMissingFields(seen, 1, OnlineModuleDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // A clear bit replaces even a non-null argument, so the mask, not the argument, decides
        // what the object holds.
        this.description = (seen & 2) == 0 ? null : description;
        this.summary = (seen & 4) == 0 ? null : summary;
        this.url = (seen & 8) == 0 ? null : url;
        this.homepageUrl = (seen & 0x10) == 0 ? null : homepageUrl;
        this.sourceUrl = (seen & 0x20) == 0 ? null : sourceUrl;
        this.updatedAt = (seen & 0x40) == 0 ? null : updatedAt;
        this.latestVersion = (seen & 0x80) == 0 ? null : latestVersion;
        this.latestBetaVersion = (seen & 0x100) == 0 ? null : latestBetaVersion;
        this.latestSnapshotVersion = (seen & 0x200) == 0 ? null : latestSnapshotVersion;
        this.readme = (seen & 0x400) == 0 ? null : readme;
        this.readmeHtml = (seen & 0x800) == 0 ? null : readmeHtml;
        // Absent lists become EmptyList.INSTANCE rather than null, so the loops below never meet
        // null from a missing field.
        this.scope = (seen & 0x1000) == 0 ? EmptyList.INSTANCE : scope;
        this.collaborators = (seen & 0x2000) == 0 ? EmptyList.INSTANCE : collaborators;
        this.additionalAuthors = (seen & 0x4000) == 0 ? EmptyList.INSTANCE : additionalAuthors;
        this.releases = (seen & 0x8000) == 0 ? EmptyList.INSTANCE : releases;
        this.betaReleases = (seen & 0x10000) == 0 ? EmptyList.INSTANCE : betaReleases;
        this.snapshotReleases = (seen & 0x20000) == 0 ? EmptyList.INSTANCE : snapshotReleases;
    }

    /** Collaborators first, then the additional authors. */
    public final ArrayList people() {
        // Each element is cast to its DTO type and converted, e.g. 2 collaborators and 1
        // additional author give 3 people with the author last.
        ArrayList people = new ArrayList();
        for (Object dto : collaborators) {
            people.add(((CollaboratorDto) dto).toCollaborator());
        }
        for (Object dto : additionalAuthors) {
            people.add(((AdditionalAuthorDto) dto).toCollaborator());
        }
        return people;
    }

    /**
     * The module's list entry: the package name is its id and the display title its name. The
     * first collaborator or additional author is the author; the release count covers all three
     * channels; the release and download URLs are those of the newest stable release and its
     * first APK.
     */
    public final ModuleListItemDto toModuleEntry() {
        ArrayList people = people();
        // Only the first person counts; an empty people list leaves author name and author URL
        // null.
        Collaborator author = people.isEmpty() ? null : (Collaborator) people.get(0);
        String authorName = null;
        if (author != null) {
            // When the name is null or StringUtil.isBlank accepts it, the login is used, which may
            // itself be null.
            authorName = author.name != null && !StringUtil.isBlank(author.name) ? author.name : author.login;
        }
        ArrayList stable = toReleases(releases);
        // Sorted with ItemComparator kind 20 and the first element taken. Without any keyed stable
        // release, latest stays null and so do both URLs taken from it.
        List newestStable = JoinUtils.sortWith(stable, new ItemComparator((byte) 20));
        Release latest = newestStable.isEmpty() ? null : (Release) newestStable.get(0);
        List latestApks = latest != null ? latest.assets() : EmptyList.INSTANCE;
        // Counts only releases that toRelease keeps, e.g. 3 stable with one lacking tag, name and
        // URL, plus 2 beta and no snapshot, gives 4.
        int releaseCount = stable.size() + toReleases(betaReleases).size() + toReleases(snapshotReleases).size();
        return new ModuleListItemDto(0xFFFF, name, description, summary, null, homepageUrl, sourceUrl, updatedAt,
                releaseCount, authorName, author != null ? author.url : null, latestVersion, latestBetaVersion,
                latestSnapshotVersion, latest != null ? latest.url : null,
                latestApks.isEmpty() ? null : ((ReleaseAsset) latestApks.get(0)).url, null);
    }

    /** The domain detail: the module from its list entry, README HTML, people, scope and releases. */
    public final ModuleDetail toDetail() {
        // Rebuilds the entry, people and the three release lists, so the detail's releases keep
        // listing order while the entry's release URL comes from the sorted stable copy.
        return new ModuleDetail(toModuleEntry().toEntry(), readmeHtml, people(), scope, toReleases(releases),
                toReleases(betaReleases), toReleases(snapshotReleases), ModuleListItemDto.blankToNull(sourceUrl),
                ModuleListItemDto.blankToNull(homepageUrl));
    }

    /** The releases that have a key, in their listed order. */
    public static ArrayList toReleases(List dtos) {
        ArrayList result = new ArrayList();
        for (Object dto : dtos) {
            Release release = toRelease((ReleaseDto) dto);
            if (release != null) {
                result.add(release);
            }
        }
        return result;
    }

    /**
     * The domain release. Its key is the tag name, else the name, else the URL; with none of them
     * the release is dropped (null). The version is read from the name, else from the tag name.
     * Assets without a name or URL are dropped.
     */
    public static Release toRelease(ReleaseDto dto) {
        // Tried in order tag name, name, URL, e.g. a null tag with name v1 gives key v1.
        String key = dto.tagName != null ? dto.tagName : dto.name != null ? dto.name : dto.url;
        if (key == null) {
            return null;
        }
        // The tag name is parsed only when parsing the name yields null.
        ModuleVersion version = ModuleVersion$Companion.parse(dto.name);
        if (version == null) {
            version = ModuleVersion$Companion.parse(dto.tagName);
        }
        ArrayList assets = new ArrayList();
        // Assets for which toAsset returns null are left out; the rest keep their order.
        for (Object assetDto : dto.releaseAssets) {
            ReleaseAsset asset = ((ReleaseAssetDto) assetDto).toAsset();
            if (asset != null) {
                assets.add(asset);
            }
        }
        return new Release(key, dto.name, dto.tagName, version, dto.publishedAt, dto.isPrerelease, dto.url,
                dto.description, dto.descriptionHtml, assets);
    }
}
