/*
 * Reads every value it exposes from target once, at construction, into @JvmField fields that the
 * runner reads directly, and also keeps target itself. taskIdHolder is stored as given, null
 * included.
 */
package unnamed

/**
 * An install the runner downloads and installs: the chosen release and asset (a resolved
 * install target) and the id of the install run it reports to (null before one is made).
 */
class ResolvedInstallRequest(target: ResolvedInstallTarget, @JvmField val taskIdHolder: String?) {
    @JvmField val releaseTag: String = target.releaseTag
    @JvmField val releaseVersion: ModuleVersion = target.releaseVersion
    @JvmField val asset: ReleaseAsset = target.asset
    @JvmField val signature: VariantSignature? = target.signature
    @JvmField val explicitSelection: Boolean = target.explicitSelection

    // What the APK itself says: its package name, version code and version name.
    @JvmField val apkInfo: String? = target.apkPackageName
    @JvmField val size: Long? = target.apkVersionCode
    @JvmField val extraInfo: String? = target.apkVersionName

    @JvmField val target: ResolvedInstallTarget = target
}
