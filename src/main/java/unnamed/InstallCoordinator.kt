/*
 * Wires the install path together. install calls the APK installer with the root choice read from
 * settings at call time, and turns a null answer into a failure with a localised message. It
 * registers a pending install when the result is InstallSuccess and a package name is known.
 * settings is lateinit, so reading it before it is assigned throws.
 */
package unnamed

import io.github.quatetix.lspstore.R
import java.io.File

/**
 * The parts an install goes through: installer, settings, pages, tracked installs, aliases, queue,
 * sync. The download runner installs through it: as root only when the "Install with root" setting
 * asks for it, else through the package installer; an install handed to the package installer is
 * tracked (trackedModules) until its package is seen installed.
 */
class InstallCoordinator(
    @JvmField val apkInstaller: ApkInstaller,
    @JvmField val facade: LspStoreFacade,
    @JvmField val pageStore: PageStore,
    @JvmField val trackedModules: TrackedModules,
    @JvmField val aliasStore: AliasStore,
    @JvmField val installQueue: InstallQueue,
    @JvmField val sync: SyncDispatcher
) {
    /** The settings that hold "Install with root" (SettingsViewModel.KEY_ROOT_INSTALL); set by the container. */
    lateinit var settings: Settings

    /** Whether an install goes through root: only when the "Install with root" setting is on. */
    fun useRoot(): Boolean = settings.flow.state.value.getBoolean(SettingsViewModel.KEY_ROOT_INSTALL, false)

    suspend fun install(
        releaseTag: String, releaseVersion: ModuleVersion, asset: ReleaseAsset, file: File,
        signature: VariantSignature?, apkPackageName: String?, taskId: String, apkVersionCode: Long?,
        apkVersionName: String?, fallbackToManual: Boolean
    ): InstallResult {
        val result = apkInstaller.installApk(file, useRoot(), fallbackToManual) as InstallResult?
            ?: return InstallFailure(apkInstaller.context.getString(R.string.install_failed))
        // Handed to the package installer: it waits for the user, so it is tracked under its
        // package name until the package shows up at this version.
        if (result == InstallSuccess && apkPackageName != null) {
            val target = ResolvedInstallTarget(releaseTag, releaseVersion, null, asset, signature, false,
                apkPackageName, apkVersionCode, apkVersionName)
            // The pending entry records taskId, the current time in epoch millis and the resolved
            // target, so the release tag and version are kept until the install is confirmed.
            trackedModules.track(PendingInstall(taskId, apkPackageName, null, null, apkVersionCode,
                apkVersionName, System.currentTimeMillis(), target))
        }
        return result
    }
}
