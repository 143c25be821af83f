package unnamed

/** Pairs the detail source with the installed modules, from which the variant choices are resolved. */
class VariantResolver(
    @JvmField val repository: ModuleDetailSource,
    @JvmField val installed: InstalledModuleSource,
)
