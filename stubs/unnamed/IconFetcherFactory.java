// Stand-in for the image loader's fetcher factory of package icons (image-loading library glue).
package unnamed;

/** Makes fetchers for IconRequest; kind is the merged lambda's case number. */
public final class IconFetcherFactory {
    public final byte kind;

    public IconFetcherFactory(byte kind) {
        this.kind = kind;
    }
}
