package unnamed;

/** An update of an installed module: the installed module, its index module and the newer version. */
public final class UpdateNode {
    public final InstalledModule installed;
    public final PackageEntry repoPackage;
    public final ModuleVersion version;

    public UpdateNode(InstalledModule installed, PackageEntry repoPackage, ModuleVersion version) {
        this.installed = installed;
        this.repoPackage = repoPackage;
        this.version = version;
    }
}
