/*
 * Each test installs three fake Xposed packages into Robolectric's package manager, sets the index
 * repository's cache to two modules and builds the view model, then waits with idleUntil until its
 * first load has sorted the packages. withModule starts a stub server holding com.new's detail
 * JSON so that update and update-all can fetch releases. It always stops the server and clears the
 * redirect property afterwards. Package events are sent as ACTION_PACKAGE_REPLACED broadcasts
 * after the package is installed again with a new version code.
 */
package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The installed screen's state: an installed module whose index entry has a newer release is listed as an update. */
@RunWith(RobolectricTestRunner::class)
class ModuleInstallViewModelTest {
    /**
     * Only id and latest vary. latest is version text such as 2-2.0, with code 2 and name 2.0, and
     * that code is what is compared against the installed version code.
     */
    private fun module(id: String, latest: String) =
        ModuleListItemDto(0xFFFF, id, id, "s", null, null, null, null, 1, "a", null, latest, null, null, null, null, null)

    /**
     * The xposedmodule metadata flag is what makes the package count as a module here. The version
     * name is v followed by the code.
     */
    private fun installXposedModule(packageName: String, versionCode: Long) {
        val info = PackageInfo()
        info.packageName = packageName
        info.versionName = "v$versionCode"
        info.longVersionCode = versionCode
        info.applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            metaData = Bundle().apply { putBoolean("xposedmodule", true) }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** A view model over an index with com.new 2 and com.same 3, with com.new 1, com.same 3 and com.local 1 installed. */
    private fun viewModel(): ModuleInstallViewModel {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val container = app.container
        // The two index modules go straight into the repository's cache state together with the
        // current time, so the first load finds com.new at 2 and com.same at 3.
        container.indexRepo.cacheState = CacheState(0L, 0L, emptyMap(),
            listOf(module("com.new", "2-2.0"), module("com.same", "3-3.0")), System.currentTimeMillis(), false)
        // This waits until no child job of the application scope is still active, so any work
        // started by setting the cache is done before the packages are installed.
        idleUntil { app.scope.coroutineContext[Job]!!.children.none { it.isActive } }
        installXposedModule("com.new", 1)
        installXposedModule("com.same", 3)
        installXposedModule("com.local", 1)
        // The packages are installed before the view model exists, so its first load sees all
        // three.
        val vm = ModuleInstallViewModel(container)
        // The end of the first load: every installed module sorted into one of the three lists.
        idleUntil { vm.stateFlow.value.let { it.installedCount == 3 && !it.isLoading && it.updates.size + it.upToDate.size + it.unknown.size == 3 } }
        return vm
    }

    /** Runs block with the stub server serving com.new's detail with these releases (block may add files under its root). */
    private fun withModule(releases: String, block: (java.nio.file.Path) -> Unit) {
        val root = Files.createTempDirectory("stub")
        val stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        try {
            // The file path follows the host and path of the detail request, so the stub answers
            // that request once the property redirects it.
            val file = root.resolve("modules.lsposed.org/module/com.new.json")
            Files.createDirectories(file.parent)
            Files.write(file, """{"name":"com.new","releases":$releases}""".toByteArray())
            block(root)
        } finally {
            stub.stop()
            System.clearProperty(StubRedirect.PROPERTY)
        }
    }

    @Test
    fun newerIndexReleaseShowsAsUpdateUntilItsVersionIsSkipped() {
        val vm = viewModel()

        val state = vm.stateFlow.value
        assertEquals(false, state.isLoading)
        // com.new is installed at 1 while the index offers 2, so it is an update. com.same matches
        // 3. com.local is absent from the index and lands in unknown.
        assertEquals(listOf("com.new"), state.updates.map { (it as UpdateNode).installed.packageName })
        assertEquals(listOf("com.same"), state.upToDate.map { (it as InstalledModule).packageName })
        assertEquals(listOf("com.local"), state.unknown.map { (it as InstalledModule).packageName })

        // A skipped version is no longer offered, and the module then counts as up to date.
        vm.skipVersion(state.updates.single() as UpdateNode)
        // Skipping completes later, so the test waits for the updates list to empty before
        // asserting.
        idleUntil { vm.stateFlow.value.updates.isEmpty() }
        assertEquals(emptyList<Any>(), vm.stateFlow.value.updates)
    }

    /** A package event (the module updated to the index's version) moves its row from the updates to the modules up to date. */
    @Test
    fun packageReplacedEventMovesTheUpdatedModuleUpToDate() {
        val vm = viewModel()
        // The package manager now reports com.new at version 2, equal to the index, before the
        // broadcast asks the view model to look again.
        installXposedModule("com.new", 2)
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_PACKAGE_REPLACED, android.net.Uri.parse("package:com.new")))
        idleUntil { vm.stateFlow.value.let { it.updates.isEmpty() && it.upToDate.any { m -> (m as InstalledModule).packageName == "com.new" } } }
        assertEquals(emptyList<Any>(), vm.stateFlow.value.updates)
        assertEquals(true, vm.stateFlow.value.upToDate.any { (it as InstalledModule).packageName == "com.new" })
    }

    /** The rows' uninstall (ContentAction reads the state's rootInstall) goes through root exactly while "Install with root" is on. */
    @Test
    fun rowsUninstallThroughRootWhileInstallWithRootIsOn() {
        val vm = viewModel()
        // A settings view model over the same component writes the setting that this view model's
        // state follows, so each change shows up in rootInstall.
        val settings = SettingsViewModel(vm.component)
        assertEquals(false, vm.stateFlow.value.rootInstall)
        settings.setRootInstall(true)
        idleUntil { vm.stateFlow.value.rootInstall }
        assertEquals(true, vm.stateFlow.value.rootInstall)
        settings.setRootInstall(false)
        idleUntil { !vm.stateFlow.value.rootInstall }
        assertEquals(false, vm.stateFlow.value.rootInstall)
    }

    /** "Update all" queues every update row and runs it through the install request; a release-less module ends the batch with its message. */
    @Test
    fun updateAllQueuesTheRowsAndEndsWithTheRunsMessage() = withModule("[]") {
        // The stub serves com.new with an empty release list, so the only update has nothing to
        // install and the batch ends with that message and no row states left.
        val vm = viewModel()

        SwitchTask(0, vm, ModuleInstallViewModel::class.java, "updateAll", "updateAll()V", 0, 25.toByte()).invoke()
        idleUntil { !vm.stateFlow.value.batchRunning && vm.stateFlow.value.message != null }
        val done = vm.stateFlow.value
        assertEquals(false, done.batchRunning)
        assertEquals(emptyMap<Any, Any>(), done.rowStates)
        assertEquals("No release for this device.", done.message)
    }

    /** An update whose APK the server answers with 404 ends its run with the download's failure on the installed screen; the row can be tried again. */
    @Test
    fun updateWhoseDownloadFailsShowsTheFailure() = withModule("""[{"name":"2-2.0","tagName":"v2",
            "releaseAssets":[{"name":"new.apk","downloadUrl":"https://example.org/new.apk","size":4}]}]""") {
        val vm = viewModel()

        // The APK's file is absent from the stub directory, so the download gets a 404, and that
        // status becomes the message.
        vm.update(vm.stateFlow.value.updates.single() as UpdateNode)
        idleUntil { vm.stateFlow.value.message == "HTTP 404" }
        assertEquals("HTTP 404", vm.stateFlow.value.message)

        // The message is cleared before the retry so that the second wait cannot pass on the old
        // value. The retry shows the row still works after a failure.
        vm.stateFlow.update { it.copy(message = null) }
        vm.update(vm.stateFlow.value.updates.single() as UpdateNode)
        idleUntil { vm.stateFlow.value.message == "HTTP 404" }
        assertEquals("HTTP 404", vm.stateFlow.value.message)
    }

    /** An update handed to the package installer leaves the updates and shows as pending until its package event settles it. */
    @Test
    fun handedOffUpdateIsPendingUntilItsPackageEvent() = withModule("""[{"name":"2-2.0","tagName":"v2",
            "releaseAssets":[{"name":"new.apk","downloadUrl":"https://example.org/new.apk","size":4}]}]""") { root ->
        Files.createDirectories(root.resolve("example.org"))
        // Four bytes are served as the APK body, matching the asset's declared size of 4.
        Files.write(root.resolve("example.org/new.apk"), byteArrayOf(0x50, 0x4B, 3, 4))
        registerPackageInstaller()
        val vm = viewModel()

        vm.update(vm.stateFlow.value.updates.single() as UpdateNode)
        idleUntil { vm.stateFlow.value.pendingInstalls.isNotEmpty() }
        assertEquals(listOf("com.new"), vm.stateFlow.value.pendingInstalls.map { (it as PendingInstall).name })
        assertEquals(emptyList<Any>(), vm.stateFlow.value.updates)

        installXposedModule("com.new", 2)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_PACKAGE_REPLACED, android.net.Uri.parse("package:com.new")))
        // Both the view model's pending list and the component's install tracker must empty,
        // because the event settles the tracked install as well as the row.
        idleUntil { vm.stateFlow.value.pendingInstalls.isEmpty() && vm.component.installTracker.state.value.isEmpty() }
        assertEquals(emptyList<Any>(), vm.stateFlow.value.pendingInstalls)
        assertEquals(emptyMap<String, Any>(), vm.component.installTracker.state.value)
    }
}
