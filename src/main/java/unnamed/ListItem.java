/*
 * A plain holder for one variant row: four final fields, set once by the constructor, with no
 * checks and with equality by identity only.
 */
package unnamed;

/**
 * One variant row of a module's release: the release asset (its file), the APK description when
 * the APK was probed (null otherwise), what the release says of it when the APK is not known, and
 * a label that marks a bundled app or a package mismatch (null when neither).
 */
public final class ListItem {
    public final ReleaseAsset item;
    public final ApkMeta meta;
    public final ModuleDefaults defaults;
    public final Label label;

    public ListItem(ReleaseAsset item, ApkMeta meta, ModuleDefaults defaults, Label label) {
        this.item = item;
        this.meta = meta;
        this.defaults = defaults;
        this.label = label;
    }
}
