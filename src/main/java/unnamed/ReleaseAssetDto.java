/*
 * Holds a file entry exactly as read, with every field optional, and toAsset converts it into a
 * ReleaseAsset or null. Entries lacking a usable name or download URL are therefore dropped at
 * conversion rather than at reading.
 */
package unnamed;

import io.github.quatetix.lspstore.data.remote.dto.ReleaseAssetDto$Companion;

/** A release's attached file as the index writes it. No field is required. */
@SerializableModel
public final class ReleaseAssetDto {
    public static final ReleaseAssetDto$Companion Companion = new ReleaseAssetDto$Companion();
    public final String name;
    public final String contentType;
    public final String downloadUrl;
    public final String fallbackUrl;
    public final long size;
    public final long downloadCount;

    /** Deserializing constructor: absent fields get null or 0. */
    public ReleaseAssetDto(int seen, String name, String contentType, String downloadUrl, String fallbackUrl, long size,
            long downloadCount) {
        // Each bit of seen stands for one field in the order of ReleaseAssetDtoSerializer's names,
        // so seen 5 keeps only name and downloadUrl.
        this.name = (seen & 1) == 0 ? null : name;
        this.contentType = (seen & 2) == 0 ? null : contentType;
        this.downloadUrl = (seen & 4) == 0 ? null : downloadUrl;
        this.fallbackUrl = (seen & 8) == 0 ? null : fallbackUrl;
        this.size = (seen & 16) == 0 ? 0L : size;
        this.downloadCount = (seen & 32) == 0 ? 0L : downloadCount;
    }

    /** The domain asset, or null when the name or the download URL is missing or blank. */
    public final ReleaseAsset toAsset() {
        if (name == null || StringUtil.isBlank(name) || downloadUrl == null || StringUtil.isBlank(downloadUrl)) {
            return null;
        }
        // A blank fallback is stored as null, so an asset built here never holds a blank fallback;
        // contentType, size and downloadCount pass through unchanged.
        String fallback = fallbackUrl != null && !StringUtil.isBlank(fallbackUrl) ? fallbackUrl : null;
        return new ReleaseAsset(name, downloadUrl, fallback, size, contentType, downloadCount);
    }
}
