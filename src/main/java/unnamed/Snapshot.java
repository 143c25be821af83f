/*
 * Bundles the installed list, the set of packages with pre-release support and a revision number
 * into one holder. The list and set references are stored as given, without a copy, and their
 * element types are left raw.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * What the installed list is built from at one revision: the installed modules, the packages whose
 * index module offers pre-releases, and the revision number (it grows with every refresh).
 */
public final class Snapshot {
    public final List installed;
    public final LinkedHashSet preReleaseCapable;
    public final int revision;

    public Snapshot(List installed, LinkedHashSet preReleaseCapable, int revision) {
        this.installed = installed;
        this.preReleaseCapable = preReleaseCapable;
        this.revision = revision;
    }
}
