package unnamed

/**
 * An installed package as ConnectivityHolder.buildPackageInfo maps it: its name, the device's
 * facts, the installed-module record and [probe], which reads the package again in full
 * (DispatchTask case 0) when the record is needed.
 */
class InstalledPackageInfo(
    @JvmField val packageName: String,
    @JvmField val deviceInfo: DevicePackageInfo,
    @JvmField val module: InstalledModule,
    @JvmField val probe: Clock,
)
