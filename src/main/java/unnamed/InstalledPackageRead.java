package unnamed;

/**
 * Value holder compared by both fields; the module alone does not identify an instance.
 */
public final class InstalledPackageRead {
    public final InstalledModule module;
    public final boolean reusable;

    public InstalledPackageRead(InstalledModule installedModule, boolean bl) {
        this.module = installedModule;
        this.reusable = bl;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal when the object is the same instance, or an InstalledPackageRead with an equal
        // module and the same reusable flag.
        if (this != object && (!(object instanceof InstalledPackageRead) || !this.module.equals(((InstalledPackageRead)object).module) || this.reusable != ((InstalledPackageRead)object).reusable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals, so equal instances hash alike.
        return this.module.hashCode() * 31 + Boolean.hashCode(this.reusable);
    }

    @Override
    public final String toString() {
        return "InstalledPackageRead(module=" + this.module + ", reusable=" + this.reusable + ")";
    }
}
