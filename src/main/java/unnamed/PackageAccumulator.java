/*
 * Mutable gathering record: the three strings are fixed at construction, while the two lists start
 * empty and f starts null until the merge fills them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What AppListViewModel gathers for one module while it merges its inputs: a the module id (or the
 * package name when no module is known), b the display name, c the module's latest version text
 * (null when unknown), d the package names skipped as a whole, e the package names with a skipped
 * version, f the newest skipped version.
 */
public final class PackageAccumulator {
    public final String a;
    public final String b;
    public final String c;
    /**
     * Each accumulator gets its own lists, so additions never reach another module's record.
     */
    public final ArrayList d = new ArrayList();
    public final ArrayList e = new ArrayList();
    public ValueHolder f;

    public PackageAccumulator(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
