package unnamed;

/**
 * Stand-in for a library's major.minor.patch version base class (no registry here serves it).
 * Versions compare by major, then minor, then patch.
 */
public abstract class VersionBase implements Comparable<VersionBase> {
    public final int major;
    public final int minor;
    public final int patch;

    protected VersionBase(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public int compareTo(VersionBase other) {
        if (major != other.major) {
            return Integer.compare(major, other.major);
        }
        if (minor != other.minor) {
            return Integer.compare(minor, other.minor);
        }
        return Integer.compare(patch, other.patch);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VersionBase && compareTo((VersionBase) o) == 0;
    }

    @Override
    public int hashCode() {
        return (major * 31 + minor) * 31 + patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
