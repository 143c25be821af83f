// Stand-in for the image loader's request type of a package icon (image-loading library glue).
package unnamed;

/** The icon of an installed package. */
public final class IconRequest {
    public final String packageName;

    public IconRequest(String packageName) {
        this.packageName = packageName;
    }
}
