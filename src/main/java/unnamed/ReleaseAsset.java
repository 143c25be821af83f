/*
 * Describes one downloadable release file. It is built either directly or by
 * ReleaseAssetSerializer through the seen-mask constructor, where only name and url must be
 * present; isApk decides whether the file counts as installable, and equality covers all six
 * fields.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.ReleaseAsset$Companion;

import java.util.Objects;

/**
 * A file attached to a release: its name, download URL, a second URL to try when the first is
 * blank, size in bytes, content type and download count.
 */
@SerializableModel
public final class ReleaseAsset {
    public static final ReleaseAsset$Companion Companion = new ReleaseAsset$Companion();
    public final String name;
    public final String url;
    /**
     * May be null; ReleaseAssetDto.toAsset stores null here rather than a blank string.
     */
    public final String fallbackUrl;
    /**
     * 0 when the size was absent from the stored input.
     */
    public final long size;
    public final String contentType;
    public final long downloadCount;

    public ReleaseAsset(String name, String url, String fallbackUrl, long size, String contentType, long downloadCount) {
        this.name = name;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        this.size = size;
        this.contentType = contentType;
        this.downloadCount = downloadCount;
    }

    /** Deserializing constructor: name and url are required (bits 1 and 2). */
    public ReleaseAsset(int seen, String name, String url, String fallbackUrl, long size, String contentType,
            long downloadCount) {
        // The low two bits must both be set: seen 7 passes, while seen 5 has url's bit clear and
        // fails, reporting the missing fields against the serializer's descriptor.
        if (3 != (seen & 3)) {
            StringResources.throwMissingFields(seen, 3, ReleaseAssetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
        this.fallbackUrl = (seen & 4) == 0 ? null : fallbackUrl;
        // An absent optional field becomes null or 0, whatever value was passed in for it; for
        // example seen 3 gives no fallback URL, size 0, no content type and a download count of 0.
        this.size = (seen & 8) == 0 ? 0L : size;
        this.contentType = (seen & 16) == 0 ? null : contentType;
        this.downloadCount = (seen & 32) == 0 ? 0L : downloadCount;
    }

    /** An APK by name (case ignored) or by the Android package content type. */
    public final boolean isApk() {
        // Either test is enough: "Mod.APK" matches by name whatever its type, and a file named
        // "mod" with the package content type also counts; a null contentType simply fails the
        // second test.
        return StringPrefixUtil.endsWith(name, ".apk", true)
                || "application/vnd.android.package-archive".equals(contentType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReleaseAsset)) {
            return false;
        }
        ReleaseAsset other = (ReleaseAsset) o;
        return name.equals(other.name) && url.equals(other.url) && Icons3.areEqual(fallbackUrl, other.fallbackUrl)
                && size == other.size && Icons3.areEqual(contentType, other.contentType)
                && downloadCount == other.downloadCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, fallbackUrl, size, contentType, downloadCount);
    }

    @Override
    public String toString() {
        return "ReleaseAsset(name=" + name + ", url=" + url + ", fallbackUrl=" + fallbackUrl + ", size=" + size
                + ", contentType=" + contentType + ", downloadCount=" + downloadCount + ")";
    }
}
