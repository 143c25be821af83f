package unnamed

/**
 * An installed package as ConnectivityHolder.buildPackageInfo maps it: its name, the device's
 * facts, the installed-module record and [probe], which reads the package again in full
 * (DispatchTask case 0) when the record is needed.
 */
class me1(
    @JvmField val packageName: String,
    @JvmField val deviceInfo: nk2,
    @JvmField val module: InstalledModule,
    @JvmField val probe: Clock,
)
