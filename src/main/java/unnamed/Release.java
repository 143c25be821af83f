/*
 * Holds one release with all its attached files, and assets() narrows those files to APKs through
 * ReleaseAsset.isApk. Equality and hashing cover every field, so two releases differ if any text,
 * flag or file differs; toString leaves out both descriptions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A module release: key (unique within a module: the tag name, else the name, else the URL),
 * name, tag, version parsed from the name ("code-name"), publish time (ISO-8601 text), pre-release
 * flag, notes and attached files.
 */
public final class Release {
    public final String key;
    public final String name;
    public final String tagName;
    public final ModuleVersion version;
    /**
     * Kept as text, so ordering by time needs parsing, and equals compares the strings as written.
     */
    public final String publishedAt;
    public final boolean isPrerelease;
    public final String url;
    public final String description;
    public final String descriptionHtml;
    /**
     * Every attached file, APK or not; assets() filters this list, and equals compares the whole
     * list in order.
     */
    public final List releaseAssets;

    public Release(String key, String name, String tagName, ModuleVersion version, String publishedAt,
            boolean isPrerelease, String url, String description, String descriptionHtml, List releaseAssets) {
        this.key = key;
        this.name = name;
        this.tagName = tagName;
        this.version = version;
        this.publishedAt = publishedAt;
        this.isPrerelease = isPrerelease;
        this.url = url;
        this.description = description;
        this.descriptionHtml = descriptionHtml;
        this.releaseAssets = releaseAssets;
    }

    /** The installable files only: attached files that are APKs, in their listed order. */
    public final List assets() {
        // A new list is built on each call, so callers may change it without touching
        // releaseAssets; for files app.apk, notes.txt and Other.APK the result is app.apk, then
        // Other.APK.
        ArrayList apks = new ArrayList();
        for (Object asset : releaseAssets) {
            if (((ReleaseAsset) asset).isApk()) {
                apks.add(asset);
            }
        }
        return apks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Release)) {
            return false;
        }
        Release other = (Release) o;
        // Compares key first, then the remaining fields in declaration order, stopping at the
        // first difference; the asset lists must match element by element and in the same order.
        return key.equals(other.key) && Icons3.areEqual(name, other.name) && Icons3.areEqual(tagName, other.tagName)
                && Icons3.areEqual(version, other.version) && Icons3.areEqual(publishedAt, other.publishedAt)
                && isPrerelease == other.isPrerelease && Icons3.areEqual(url, other.url)
                && Icons3.areEqual(description, other.description)
                && Icons3.areEqual(descriptionHtml, other.descriptionHtml) && releaseAssets.equals(other.releaseAssets);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal releases hash alike.
        return Objects.hash(key, name, tagName, version, publishedAt, isPrerelease, url, description, descriptionHtml,
                releaseAssets);
    }

    @Override
    public String toString() {
        return "Release(key=" + key + ", name=" + name + ", tagName=" + tagName + ", version=" + version
                + ", publishedAt=" + publishedAt + ", isPrerelease=" + isPrerelease + ", url=" + url
                + ", assets=" + releaseAssets + ")";
    }
}
