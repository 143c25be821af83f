package unnamed;

/**
 * The asset an install run downloads and installs. Callers elsewhere read its package name, asset
 * name, size and version; the files here only hold it and compare it.
 */
public final class PackageInfo2 {
}
