/*
 * An immutable holder whose three final fields are set once by the constructor. The constructor
 * does no checking, so a null url or a negative size is kept exactly as it was given.
 */
package unnamed;

/**
 * The asset an install run downloads and installs. Callers elsewhere read its package name, asset
 * name, size and version; the files here only hold it and compare it. The downloader reads its
 * file name, its URL and its size in bytes (0 when unknown).
 */
public final class PackageInfo2 {
    public final String assetName;
    public final String url;
    public final long size;

    public PackageInfo2(String assetName, String url, long size) {
        this.assetName = assetName;
        this.url = url;
        this.size = size;
    }
}
