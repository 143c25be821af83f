/*
 * List entry for a standalone README image, with its resolved url and key.
 */
package unnamed;

/** An image that is not a badge; url is absolute, resolved against the README base. */
public final class ImageEntry extends ListEntry {
    public final String url;
    public final String key;

    public ImageEntry(String url, String key) {
        this.url = url;
        this.key = key;
    }
}
