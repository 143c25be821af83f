// Stand-in for the image loader's cache keyer of package icons (image-loading library glue).
package unnamed;

/** Cache keys for IconRequest; kind is the merged lambda's case number. */
public final class IconKeyer {
    public final byte kind;

    public IconKeyer(byte kind) {
        this.kind = kind;
    }
}
