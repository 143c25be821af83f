/*
 * Holds the device facts an APK choice is made against. The second constructor converts a
 * DeviceContext, mapping its OS build to a Variant of vendor and version, or to null when no build
 * is known.
 */
package unnamed

/**
 * The device an APK is chosen for: the ABIs it runs (preferred first), its SDK level, its ROM
 * (kind and version, when known) and the highest Xposed API level its framework offers.
 */
class DeviceInfo(
    @JvmField val supportedAbis: List<String>,
    @JvmField val sdkInt: Int,
    @JvmField val variant: Variant?,
    @JvmField val maxApiLevel: Int?
) {
    /** The same device as the module list sees it. */
    constructor(context: DeviceContext) : this(
        @Suppress("UNCHECKED_CAST") (context.supportedAbis as List<String>),
        context.sdk,
        context.build?.let { Variant(it.vendor, it.version) },
        context.apiVersion
    )

    class Variant(@JvmField val kind: Any?, @JvmField val version: Int?)
}
