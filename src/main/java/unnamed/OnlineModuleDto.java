package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.OnlineModuleDto$Companion;
import io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion;

import java.util.ArrayList;
import java.util.List;

/**
 * One module's detail file as the index writes it: the module's list fields, its README (markdown
 * and HTML), scope, collaborators, additional authors and releases per channel (stable, beta,
 * snapshot). Only id is required.
 */
@SerializableModel
public final class OnlineModuleDto {
    public static final OnlineModuleDto$Companion Companion = new OnlineModuleDto$Companion();
    public final String id;
    public final String name;
    public final String summary;
    public final String description;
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

    /** Deserializing constructor: id (bit 1) is required; absent fields get null or an empty list. */
    public OnlineModuleDto(int seen, String id, String name, String summary, String description, String homepageUrl,
            String sourceUrl, String updatedAt, String latestVersion, String latestBetaVersion,
            String latestSnapshotVersion, String readme, String readmeHtml, List scope, List collaborators,
            List additionalAuthors, List releases, List betaReleases, List snapshotReleases) {
        if ((seen & 1) == 0) {
            StringResources.throwMissingFields(seen, 1, OnlineModuleDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = (seen & 2) == 0 ? null : name;
        this.summary = (seen & 4) == 0 ? null : summary;
        this.description = (seen & 8) == 0 ? null : description;
        this.homepageUrl = (seen & 0x10) == 0 ? null : homepageUrl;
        this.sourceUrl = (seen & 0x20) == 0 ? null : sourceUrl;
        this.updatedAt = (seen & 0x40) == 0 ? null : updatedAt;
        this.latestVersion = (seen & 0x80) == 0 ? null : latestVersion;
        this.latestBetaVersion = (seen & 0x100) == 0 ? null : latestBetaVersion;
        this.latestSnapshotVersion = (seen & 0x200) == 0 ? null : latestSnapshotVersion;
        this.readme = (seen & 0x400) == 0 ? null : readme;
        this.readmeHtml = (seen & 0x800) == 0 ? null : readmeHtml;
        this.scope = (seen & 0x1000) == 0 ? EmptyList.INSTANCE : scope;
        this.collaborators = (seen & 0x2000) == 0 ? EmptyList.INSTANCE : collaborators;
        this.additionalAuthors = (seen & 0x4000) == 0 ? EmptyList.INSTANCE : additionalAuthors;
        this.releases = (seen & 0x8000) == 0 ? EmptyList.INSTANCE : releases;
        this.betaReleases = (seen & 0x10000) == 0 ? EmptyList.INSTANCE : betaReleases;
        this.snapshotReleases = (seen & 0x20000) == 0 ? EmptyList.INSTANCE : snapshotReleases;
    }

    /**
     * The domain detail. Collaborators come first, then the additional authors; the first of them
     * is the module's author. The release count covers all three channels, and the release URL and
     * download URL are those of the newest stable release and its first APK.
     */
    public final ModuleDetail toDetail() {
        ArrayList people = new ArrayList();
        for (Object dto : collaborators) {
            people.add(((CollaboratorDto) dto).toCollaborator());
        }
        for (Object dto : additionalAuthors) {
            people.add(((AdditionalAuthorDto) dto).toCollaborator());
        }
        ArrayList stable = toReleases(releases);
        ArrayList beta = toReleases(betaReleases);
        ArrayList snapshot = toReleases(snapshotReleases);
        Collaborator author = people.isEmpty() ? null : (Collaborator) people.get(0);
        String authorName = null;
        if (author != null) {
            authorName = author.name != null && !StringUtil.isBlank(author.name) ? author.name : author.login;
        }
        List newestStable = JoinUtils.sortWith(stable, new ItemComparator((byte) 20));
        Release latest = newestStable.isEmpty() ? null : (Release) newestStable.get(0);
        List latestApks = latest != null ? latest.assets() : EmptyList.INSTANCE;
        PackageEntry module = new PackageEntry(id, name == null || StringUtil.isBlank(name) ? id : name,
                ModuleListItemDto.blankToNull(summary), description, ModuleListItemDto.blankToNull(homepageUrl),
                ModuleListItemDto.blankToNull(sourceUrl), ModuleListItemDto.parseTime(updatedAt),
                stable.size() + beta.size() + snapshot.size(), authorName, author != null ? author.url : null,
                ModuleVersion$Companion.parse(latestVersion), ModuleVersion$Companion.parse(latestBetaVersion),
                ModuleVersion$Companion.parse(latestSnapshotVersion), latest != null ? latest.url : null,
                latestApks.isEmpty() ? null : ((ReleaseAsset) latestApks.get(0)).url, null);
        return new ModuleDetail(module, readmeHtml, people, scope, stable, beta, snapshot,
                ModuleListItemDto.blankToNull(sourceUrl), ModuleListItemDto.blankToNull(homepageUrl));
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
        String key = dto.tagName != null ? dto.tagName : dto.name != null ? dto.name : dto.url;
        if (key == null) {
            return null;
        }
        ModuleVersion version = ModuleVersion$Companion.parse(dto.name);
        if (version == null) {
            version = ModuleVersion$Companion.parse(dto.tagName);
        }
        ArrayList assets = new ArrayList();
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
