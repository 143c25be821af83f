/*
 * The wire model of one index entry. kotlinx.serialization builds it through the seen-mask
 * constructor, and toEntry turns it into a PackageEntry: blanks are cleaned, times become epoch
 * millis and versions are parsed through ModuleVersion. equals and hashCode cover all sixteen
 * fields, while toString shows only id, name and latestVersion.
 */
package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.ModuleListItemDto$Companion;
import io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion;

import java.time.Instant;
import java.util.Objects;

/**
 * One module of the index (full index or a page of the list) as the index writes it. Versions are
 * "code-name" text ("120-1.2.0") and updatedAt is ISO-8601. Only id is required.
 */
@SerializableModel
public final class ModuleListItemDto {
    public static final ModuleListItemDto$Companion Companion = new ModuleListItemDto$Companion();
    public final String id;
    public final String name;
    public final String summary;
    public final String description;
    public final String homepageUrl;
    public final String sourceUrl;
    public final String updatedAt;
    public final int releaseCount;
    public final String authorName;
    public final String authorUrl;
    public final String latestVersion;
    public final String latestBetaVersion;
    public final String latestSnapshotVersion;
    public final String releaseUrl;
    public final String downloadUrl;
    public final String checksum;

    /** Deserializing constructor: id (bit 1) is required; absent fields get null or 0. */
    public ModuleListItemDto(int seen, String id, String name, String summary, String description, String homepageUrl,
            String sourceUrl, String updatedAt, int releaseCount, String authorName, String authorUrl,
            String latestVersion, String latestBetaVersion, String latestSnapshotVersion, String releaseUrl,
            String downloadUrl, String checksum) {
        // Mask value 1 stands for id. When the decoder did not see it, throwMissingFields throws,
        // and the throw null after it only lets the final fields count as assigned.
        if ((seen & 1) == 0) {
            StringResources.throwMissingFields(seen, 1, ModuleListItemDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each field's mask is 1 shifted by its declaration index: name is 0x2, summary 0x4, and
        // so on up to checksum at 0x8000. A clear bit discards whatever argument was passed.
        this.name = (seen & 2) == 0 ? null : name;
        this.summary = (seen & 4) == 0 ? null : summary;
        this.description = (seen & 8) == 0 ? null : description;
        this.homepageUrl = (seen & 0x10) == 0 ? null : homepageUrl;
        this.sourceUrl = (seen & 0x20) == 0 ? null : sourceUrl;
        this.updatedAt = (seen & 0x40) == 0 ? null : updatedAt;
        // releaseCount falls back to 0, the only default here that is not null.
        this.releaseCount = (seen & 0x80) == 0 ? 0 : releaseCount;
        this.authorName = (seen & 0x100) == 0 ? null : authorName;
        this.authorUrl = (seen & 0x200) == 0 ? null : authorUrl;
        this.latestVersion = (seen & 0x400) == 0 ? null : latestVersion;
        this.latestBetaVersion = (seen & 0x800) == 0 ? null : latestBetaVersion;
        this.latestSnapshotVersion = (seen & 0x1000) == 0 ? null : latestSnapshotVersion;
        this.releaseUrl = (seen & 0x2000) == 0 ? null : releaseUrl;
        this.downloadUrl = (seen & 0x4000) == 0 ? null : downloadUrl;
        this.checksum = (seen & 0x8000) == 0 ? null : checksum;
    }

    /**
     * The domain module. A null or blank name falls back to the id; blank summary and links
     * become null; versions that are not "code-name" and times that are not ISO-8601 become null.
     */
    public final PackageEntry toEntry() {
        // A name of "  " becomes the id and an empty summary becomes null. description, the author
        // fields, releaseUrl, downloadUrl and checksum pass through unchanged, blanks included.
        return new PackageEntry(id, name == null || StringUtil.isBlank(name) ? id : name, blankToNull(summary),
                description, blankToNull(homepageUrl), blankToNull(sourceUrl), parseTime(updatedAt), releaseCount,
                authorName, authorUrl, ModuleVersion$Companion.parse(latestVersion),
                ModuleVersion$Companion.parse(latestBetaVersion), ModuleVersion$Companion.parse(latestSnapshotVersion),
                releaseUrl, downloadUrl, checksum);
    }

    public static String blankToNull(String text) {
        return text == null || StringUtil.isBlank(text) ? null : text;
    }

    /** ISO-8601 time ("2024-05-01T10:00:00Z") to epoch millis; null when absent or unreadable. */
    public static Long parseTime(String text) {
        if (text == null) {
            return null;
        }
        try {
            // For example, "2024-05-01T10:00:00Z" gives 1714557600000. A bare date such as
            // "2024-05-01" has no time part and fails to parse.
            return Instant.parse(text).toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleListItemDto)) {
            return false;
        }
        ModuleListItemDto other = (ModuleListItemDto) o;
        // id is never null after construction, so it is compared directly. The other fields may be
        // null and go through Objects.equals.
        return id.equals(other.id) && Objects.equals(name, other.name) && Objects.equals(summary, other.summary)
                && Objects.equals(description, other.description) && Objects.equals(homepageUrl, other.homepageUrl)
                && Objects.equals(sourceUrl, other.sourceUrl) && Objects.equals(updatedAt, other.updatedAt)
                && releaseCount == other.releaseCount && Objects.equals(authorName, other.authorName)
                && Objects.equals(authorUrl, other.authorUrl) && Objects.equals(latestVersion, other.latestVersion)
                && Objects.equals(latestBetaVersion, other.latestBetaVersion)
                && Objects.equals(latestSnapshotVersion, other.latestSnapshotVersion)
                && Objects.equals(releaseUrl, other.releaseUrl) && Objects.equals(downloadUrl, other.downloadUrl)
                && Objects.equals(checksum, other.checksum);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, with releaseCount boxed, so equal
        // objects get equal hashes.
        return Objects.hash(id, name, summary, description, homepageUrl, sourceUrl, updatedAt, releaseCount, authorName,
                authorUrl, latestVersion, latestBetaVersion, latestSnapshotVersion, releaseUrl, downloadUrl, checksum);
    }

    @Override
    public String toString() {
        return "ModuleListItemDto(id=" + id + ", name=" + name + ", latestVersion=" + latestVersion + ")";
    }
}
