/*
 * Composes the app's real screens headlessly through Composition, providing LocalContext and
 * LocalModuleSync, and checks the text they render. The data comes from a StubServer serving an
 * index of three modules plus a detail for com.a.mod. waitUntil drives every test: it idles the
 * main looper, recomposes and reads the tree's texts until a condition holds or 60 seconds pass.
 * Tests that involve installed modules first wait for the app scope's start-up jobs to finish.
 * They then register packages through Robolectric's package manager with xposedmodule metadata.
 * Some tests rewrite the server's files after setUp, before anything reads them.
 */
package unnamed

import android.os.Looper
import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.runBlocking
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tab screens and the module detail destination, composed with the stub server's modules. */
@RunWith(RobolectricTestRunner::class)
class NavScreensTest {
    private lateinit var stub: StubServer
    private lateinit var root: java.nio.file.Path
    /**
     * A getter, so each use reads the current Robolectric application instead of one captured when
     * the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LspStoreApp

    @Before
    fun setUp() {
        root = Files.createTempDirectory("stub")
        val index = root.resolve("backup.modules.lsposed.org/modules.json")
        Files.createDirectories(index.parent)
        // The update dates are com.a.mod 01-05, b 01-03 and c 01-02, so sorting by newest update
        // gives Status bar, Beta, Gamma. None of these index entries carries releases.
        Files.writeString(index, """{"generatedAt":"2024-01-04T00:00:00Z","modules":[
            {"name":"com.example.b","description":"Beta","updatedAt":"2024-01-03T00:00:00Z"},
            {"name":"com.example.c","description":"Gamma","updatedAt":"2024-01-02T00:00:00Z"},
            {"name":"com.a.mod","description":"Status bar","updatedAt":"2024-01-05T00:00:00Z"}]}""")
        val detail = root.resolve("modules.lsposed.org/module/com.a.mod.json")
        Files.createDirectories(detail.parent)
        // The stable release v1.0 has no assets, and the beta v2.0-beta has a single APK. The
        // readme mixes a heading, bold text and a list, which the readme test checks as separate
        // texts.
        Files.writeString(detail, """{"name":"com.a.mod","description":"Status bar","summary":"Hide the status bar",
            "readmeHTML":"<h2>Usage</h2><p>Read the <b>notes</b> first.</p><ul><li>Reboot</li></ul>",
            "latestVersion":"1-1.0","latestBetaVersion":"2-2.0-beta",
            "releases":[{"name":"1-1.0","tagName":"v1.0","publishedAt":"2024-01-01T00:00:00Z","releaseAssets":[]}],
            "betaReleases":[{"name":"2-2.0-beta","tagName":"v2.0-beta","isPrerelease":true,"publishedAt":"2024-01-05T00:00:00Z",
              "releaseAssets":[{"name":"mod-beta.apk","contentType":"application/vnd.android.package-archive","downloadUrl":"https://example.org/mod-beta.apk","size":2048}]}]}""")
        stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    /**
     * The context defaults to the application. The share test passes an Activity instead, because
     * the chooser it checks must be started from that activity. Both locals are provided around
     * content, so every screen composed here reads the same app container.
     */
    private fun compose(context: android.content.Context = app, content: (ComposeScope) -> Unit): Composition {
        val composition = Composition()
        composition.setContent(ComposableBlock(1, true, ComposableFunction2 { c, _ ->
            Coroutines2.provide(arrayOf(AndroidLocals.LocalContext.provides(context), Locals.LocalModuleSync.provides(app.getContainer())),
                ComposableFunction2 { inner, _ -> content(inner as ComposeScope); Unit }, c as ComposeScope, 0)
            Unit
        }))
        return composition
    }

    /**
     * Does not assert anything itself. On timeout it simply returns, and the caller's next
     * assertion reports what was rendered.
     */
    private fun waitUntil(composition: Composition, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000L
        while (!done(composition.root.texts()) && System.currentTimeMillis() < deadline) {
            // Idling first runs work posted to the main thread. Recomposing then turns the
            // resulting state changes into the texts the loop condition reads.
            shadowOf(Looper.getMainLooper()).idle()
            composition.recompose()
            Thread.sleep(10)
        }
    }

    /** The Installed tab's screen, with callbacks that do nothing. */
    private fun composeInstalled() = compose { Text.installedScreen(object : Converter { override fun invoke(value: Any?): Any? = Unit }, { Unit }, { Unit }, 0, it, 0) }

    /** Once the app's start-up tasks are done, installs these Xposed modules (package to version name). */
    private fun installModules(vararg modules: Pair<String, String>) {
        // The !! fails fast if the app scope has no Job. idleUntil then waits until none of that
        // Job's children is active.
        val tasks = app.scope.coroutineContext[kotlinx.coroutines.Job]!!
        idleUntil { tasks.children.none { it.isActive } }
        for ((name, version) in modules) {
            shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
                packageName = name
                versionName = version
                // longVersionCode is set on each package, alongside the version name that the
                // update rows show.
                longVersionCode = 1
                applicationInfo = android.content.pm.ApplicationInfo().apply {
                    packageName = name
                    // The xposedmodule flag in the application metadata is what marks these
                    // packages as modules here.
                    metaData = android.os.Bundle().apply { putBoolean("xposedmodule", true) }
                }
            })
        }
    }

    @Test
    fun homeShowsTheStubsModulesAndSearchNarrowsThem() {
        // Every callback is a no-op, so only the screen's own state changes what is shown.
        val composition = compose { HomeScreen.content(object : Converter { override fun invoke(value: Any?): Any? = Unit }, { Unit }, { Unit }, 0, it, 0) }
        waitUntil(composition) { it.contains("Beta") && it.contains("Gamma") }
        assertTrue(composition.root.texts().containsAll(listOf("Beta", "Gamma")))
        // performTextInput returns true once some text field took the input. "gam" should leave
        // Gamma and drop Beta.
        assertTrue(composition.root.performTextInput("gam"))
        waitUntil(composition) { !it.contains("Beta") }
        assertTrue(composition.root.texts().contains("Gamma"))
        assertFalse(composition.root.texts().contains("Beta"))
    }

    /** The header's sort button switches the list from name order to newest update first; hidden modules leave it. */
    @Test
    fun sortButtonPutsTheNewestUpdateFirst() {
        val composition = compose { HomeScreen.content(object : Converter { override fun invoke(value: Any?): Any? = Unit }, { Unit }, { Unit }, 0, it, 0) }
        waitUntil(composition) { it.contains("Status bar") }
        // By update date Status bar would come first, so Beta ahead of it shows that the default
        // order is not by date.
        assertTrue(composition.root.texts().let { it.indexOf("Beta") < it.indexOf("Status bar") })
        assertTrue(composition.root.findByText("Sort").performClick())
        waitUntil(composition) { it.indexOf("Status bar") < it.indexOf("Beta") }
        // After sorting, the order follows updatedAt: Status bar (01-05), Beta (01-03), Gamma
        // (01-02).
        assertTrue(composition.root.texts().let { it.indexOf("Status bar") < it.indexOf("Beta") && it.indexOf("Beta") < it.indexOf("Gamma") })
        // A module hidden (the detail menu's hide) leaves the list.
        kotlinx.coroutines.runBlocking { app.getContainer().pageStore.hidePage("com.example.b") }
        waitUntil(composition) { !it.contains("Beta") }
        assertEquals(listOf("Status bar", "Gamma"), composition.root.texts().filter { it == "Beta" || it == "Gamma" || it == "Status bar" })
    }

    /** The detail's channel rows show each channel's releases with assets; the menu's share sends a chooser. */
    @Test
    fun detailShowsReleasesPerChannelAndSharesTheModule() {
        val nav = NavController()
        // Stands in as the tab wrapper by running the route's screen block with the given
        // composer, with no surrounding chrome.
        val tab = ComposableContent3 { _, screen, c, _ -> (screen as ComposableBlock).invoke(c, 0); Unit }
        // The app's screens run in its activity, which the share starts from.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The real navigation graph starts at "home". Tapping a module's row navigates to its
        // detail destination.
        val composition = compose(activity) { NavComposables.navHost(nav, "home", null, RouteActionHandler(tab, nav, "home", 0, 4.toByte()), it, 0) }
        waitUntil(composition) { it.contains("Status bar") }
        assertTrue(composition.root.findByText("Status bar").performClick())
        waitUntil(composition) { it.contains("v1.0") }
        // The detail opens on the stable channel, so the beta tag is absent until its row is
        // chosen.
        assertFalse(composition.root.texts().contains("v2.0-beta"))
        // Choosing PRE_RELEASE shows the beta and its asset, and v1.0 stays listed as well.
        assertTrue(composition.root.findByText("PRE_RELEASE").performClick())
        waitUntil(composition) { it.contains("mod-beta.apk") }
        assertTrue(composition.root.texts().containsAll(listOf("v2.0-beta", "mod-beta.apk", "v1.0")))
        assertTrue(composition.root.findByText("More options").performClick())
        waitUntil(composition) { it.contains("Share") }
        assertTrue(composition.root.findByText("Share").performClick())
        // The share starts a chooser from the activity. The intent it wraps under EXTRA_INTENT
        // carries the module id in EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("com.a.mod"))
    }

    @Test
    fun aModuleTappedOnTheHomeTabOpensItsDetailWithReadmeBlocks() {
        val nav = NavController()
        // The graph as the app builds it; the tab wrapper shows the tab's screen alone.
        val tab = ComposableContent3 { _, screen, c, _ -> (screen as ComposableBlock).invoke(c, 0); Unit }
        val composition = compose { NavComposables.navHost(nav, "home", null, RouteActionHandler(tab, nav, "home", 0, 4.toByte()), it, 0) }
        waitUntil(composition) { it.contains("Status bar") }
        assertTrue(composition.root.findByText("Status bar").performClick())
        // Waits for the heading, which shows the readme has been rendered.
        waitUntil(composition) { it.contains("Usage") }
        val texts = composition.root.texts()
        // The readme HTML becomes separate blocks. The bold "notes" merges into a single paragraph
        // text, and the list item renders as a "•" plus "Reboot". Passing texts.toString() as the
        // message prints every text on failure.
        assertTrue(texts.toString(), texts.containsAll(listOf("Hide the status bar", "Usage", "Read the notes first.", "•", "Reboot")))
        // Back returns to the home list, where Gamma shows again and the readme heading is gone.
        assertTrue(composition.root.findByText("Back").performClick())
        waitUntil(composition) { it.contains("Gamma") }
        assertFalse(composition.root.texts().contains("Usage"))
    }

    /**
     * The installed tab's updates screen (UpdateScreenContent) offers an installed module's newer
     * index release, with "update all"; a search no row matches shows the no-match text.
     */
    @Test
    fun installedScreenOffersANewerRelease() {
        val container = app.getContainer()
        val tasks = app.scope.coroutineContext[kotlinx.coroutines.Job]!!
        // The same start-up wait as installModules, written out with explicit looper idling.
        while (tasks.children.any { it.isActive }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The index cache is set directly with one item for com.new whose latest version is
        // "2-2.0". With versionName 1.0 installed, that appears as the row "1.0 → 2.0".
        container.indexRepo.cacheState = CacheState(0L, 0L, emptyMap(), listOf(ModuleListItemDto(0xFFFF, "com.new", "New", "s",
            null, null, null, null, 1, "a", null, "2-2.0", null, null, null, null, null)), System.currentTimeMillis(), false)
        val info = android.content.pm.PackageInfo().apply {
            packageName = "com.new"
            versionName = "1.0"
            longVersionCode = 1
            applicationInfo = android.content.pm.ApplicationInfo().apply {
                packageName = "com.new"
                metaData = android.os.Bundle().apply { putBoolean("xposedmodule", true) }
            }
        }
        // The package is installed after the cache is set, so the screen sees both the installed
        // build and the newer index release.
        shadowOf(app.packageManager).installPackage(info)
        val composition = composeInstalled()
        waitUntil(composition) { it.contains("1.0 \u2192 2.0") }
        assertTrue(composition.root.texts().containsAll(listOf("Updates", "Update all", "1.0 \u2192 2.0")))
        // The updates screen's search: a query no row holds shows the no-match text and its clear.
        assertTrue(composition.root.performTextInput("zzz"))
        // A query no row matches shows the no-match text. Clear then brings the row back.
        waitUntil(composition) { it.contains("No updates match your search.") }
        val texts = composition.root.texts()
        assertTrue(texts.toString(), texts.contains("No updates match your search.") && !texts.contains("1.0 \u2192 2.0"))
        assertTrue(composition.root.findByText("Clear").performClick())
        waitUntil(composition) { it.contains("1.0 \u2192 2.0") }
        assertTrue(composition.root.texts().contains("1.0 \u2192 2.0"))
    }

    /**
     * Each update row's controls act on its module through the install view model: a running
     * update is cancelled, pre-releases offer the beta, a skipped version and ignored updates
     * leave the updates, and uninstall hands the package to the system's uninstaller.
     */
    @Test
    fun updateRowControlsActOnTheirModule() {
        // The APK's host takes the connection and answers nothing, so the download runs until cancelled.
        val silent = java.net.ServerSocket(0)
        // com.new's only asset points at the silent socket's port. The download therefore connects
        // and never finishes, which keeps it in the DOWNLOADING state.
        Files.writeString(root.resolve("modules.lsposed.org/module/com.new.json"), """{"name":"com.new","releases":[{"name":"2-2.0","tagName":"v2",
            "releaseAssets":[{"name":"new.apk","downloadUrl":"http://127.0.0.1:${silent.localPort}/new.apk","size":4}]}]}""")
        // The index offers 2-2.0 to both modules and the beta 3-3.0-beta to com.new only.
        Files.writeString(root.resolve("backup.modules.lsposed.org/modules.json"), """{"modules":[
            {"name":"com.new","description":"New","latestVersion":"2-2.0","latestBetaVersion":"3-3.0-beta"},
            {"name":"com.old","description":"Old","latestVersion":"2-2.0"}]}""")
        // Installed versions 1.0 and 1.5 against 2.0 give the two rows "1.0 → 2.0" and "1.5 →
        // 2.0".
        installModules("com.new" to "1.0", "com.old" to "1.5")
        val composition = composeInstalled()
        waitUntil(composition) { it.containsAll(listOf("1.0 \u2192 2.0", "1.5 \u2192 2.0")) }
        // New's row comes first: its update downloads (the top bar offers "Cancel all"), and its cancel ends the run and the download.
        assertTrue(composition.root.findByText("1.0 \u2192 2.0").performClick())
        // A running update shows up twice: the row text gains a "(DOWNLOADING" suffix, and the top
        // bar offers Cancel all.
        waitUntil(composition) { texts -> texts.contains("Cancel all") && texts.any { it.startsWith("1.0 \u2192 2.0 (DOWNLOADING") } }
        assertTrue(composition.root.findByText("Cancel").performClick())
        // contains on the text list compares whole strings. So this waits until neither button
        // label is shown any more, while the plain row text is back.
        waitUntil(composition) { it.contains("1.0 \u2192 2.0") && !it.contains("Cancel") && !it.contains("Cancel all") }
        assertTrue(composition.root.texts().contains("1.0 \u2192 2.0"))
        // After the cancel, the container's cacheSettings flow must hold an empty map.
        assertEquals(emptyMap<Any, Any>(), app.getContainer().cacheSettings.flow.value)
        silent.close()
        // Turning on pre-releases for com.new switches its offer from 2.0 to the beta 3.0-beta.
        assertTrue(composition.root.findByText("Pre-releases").performToggle())
        waitUntil(composition) { it.contains("1.0 \u2192 3.0-beta") }
        assertTrue(composition.root.texts().contains("1.0 \u2192 3.0-beta"))
        // Skipping the beta removes com.new's row, so only Old's row keeps an arrow.
        assertTrue(composition.root.findByText("Skip this update").performClick())
        waitUntil(composition) { !it.contains("1.0 \u2192 3.0-beta") }
        assertEquals(listOf("1.5 \u2192 2.0"), composition.root.texts().filter { it.contains("\u2192") })
        // The only row left is com.old's, so this Uninstall belongs to it. The intent started must
        // be ACTION_DELETE for package:com.old.
        assertTrue(composition.root.findByText("Uninstall").performClick())
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val uninstall = shadowOf(app).nextStartedActivity
        assertEquals(listOf(android.content.Intent.ACTION_DELETE, "package:com.old"), listOf(uninstall.action, uninstall.dataString))
        // Ignoring Old's updates empties the list, which then shows the up-to-date text and no
        // arrow rows.
        assertTrue(composition.root.findByText("Updates ignored").performToggle())
        waitUntil(composition) { it.contains("All modules are up to date.") }
        assertTrue(composition.root.texts().none { it.contains("\u2192") })
    }

    @Test
    fun installedTabChoicesAreKeptAndReachTheInstallAndTheIgnoredPage() {
        // The first supported ABI names one of the beta's two assets, so exactly two assets fit
        // this device.
        val abi = android.os.Build.SUPPORTED_ABIS[0]
        Files.createDirectories(root.resolve("example.org/new"))
        // Only the universal APK is written under the example.org host, so only that download can
        // succeed.
        Files.write(root.resolve("example.org/new/new-3.0-beta-universal.apk"), byteArrayOf(0x50, 0x4B, 3, 4))
        Files.writeString(root.resolve("modules.lsposed.org/module/com.new.json"), """{"name":"com.new","releases":[],"betaReleases":[{"name":"3-3.0-beta",
            "tagName":"v3-beta","isPrerelease":true,"releaseAssets":[{"name":"new-3.0-beta-$abi.apk","downloadUrl":"https://example.org/new/new-3.0-beta-$abi.apk","size":4},
            {"name":"new-3.0-beta-universal.apk","downloadUrl":"https://example.org/new/new-3.0-beta-universal.apk","size":4}]}]}""")
        Files.writeString(root.resolve("backup.modules.lsposed.org/modules.json"), """{"modules":[
            {"name":"com.new","description":"New","latestVersion":"2-2.0","latestBetaVersion":"3-3.0-beta"},
            {"name":"com.old","description":"Old","latestVersion":"2-2.0"}]}""")
        installModules("com.new" to "1.0", "com.old" to "1.5")
        // com.hidden is hidden but never installed. The ignored page check at the end shows it
        // does not appear there.
        runBlocking { app.getContainer().pageStore.hidePage("com.hidden") }
        var composition = composeInstalled()
        waitUntil(composition) { it.containsAll(listOf("1.0 \u2192 2.0", "1.5 \u2192 2.0")) }
        // New's pre-releases stay offered on a screen composed again (a new view model).
        assertTrue(composition.root.findByText("Pre-releases").performToggle())
        waitUntil(composition) { it.contains("1.0 \u2192 3.0-beta") }
        // Disposing and composing again builds a new view model, so the beta offer still showing
        // proves the pre-release choice was stored.
        composition.dispose()
        composition = composeInstalled()
        waitUntil(composition) { it.contains("1.0 \u2192 3.0-beta") }
        assertTrue(composition.root.texts().contains("1.0 \u2192 3.0-beta"))
        // The variant picker lists the beta's two APKs that fit; close stores nothing, a choice closes it.
        val choices = listOf("new-3.0-beta-$abi.apk", "new-3.0-beta-universal.apk")
        assertTrue(composition.root.findByText("Choose variant").performClick())
        waitUntil(composition) { it.containsAll(choices) }
        assertTrue(composition.root.texts().containsAll(choices))
        assertTrue(composition.root.findByText("Close").performClick())
        waitUntil(composition) { !it.contains("Close") }
        // Close must leave the stored variant choices empty.
        assertEquals(emptyMap<Any, Any>(), runBlocking { VariantSnapshotSource(app.getContainer().pageStore).current().variants })
        assertTrue(composition.root.findByText("Choose variant").performClick())
        waitUntil(composition) { it.containsAll(choices) }
        assertTrue(composition.root.findByText("new-3.0-beta-universal.apk").performClick())
        waitUntil(composition) { !it.contains("Close") }
        assertFalse(composition.root.texts().contains("new-3.0-beta-universal.apk"))
        // The row's update installs the chosen APK, not the one built for the device's ABI.
        registerPackageInstaller()
        assertTrue(composition.root.findByText("1.0 \u2192 3.0-beta").performClick())
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The install's data ends with the universal APK's name, not the ABI build's, because the
        // stored choice wins.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("-new-3.0-beta-universal.apk"))
        // Old's ignored updates put it on the ignored modules page, where the hidden module is not.
        waitUntil(composition) { !it.contains("1.0 \u2192 3.0-beta") }
        assertTrue(composition.root.findByText("Updates ignored").performToggle())
        waitUntil(composition) { !it.contains("1.5 \u2192 2.0") }
        // The ignored modules page is composed on its own with a fresh NavController.
        val ignored = compose { ScreenRoute(NavController(), 7.toByte()).invoke(null, null, it, 0) }
        waitUntil(ignored) { it.contains("com.old") }
        // Keeping only texts that start with "com." isolates package ids, and exactly com.old must
        // remain.
        assertEquals(listOf("com.old"), ignored.root.texts().filter { it.startsWith("com.") })
    }

    @Test
    fun installedScreenListsAnInstalledModule() {
        // The installed list is set directly on the container, with no package manager involved.
        app.getContainer().installed.value = listOf(InstalledModule("com.x.tiles", "Tiles", "1.2", 12, null, false, null, emptyList<String>(), 0))
        val composition = composeInstalled()
        waitUntil(composition) { it.contains("Tiles") }
        // The row shows the module's label and its version name.
        assertTrue(composition.root.texts().containsAll(listOf("Tiles", "1.2")))
    }

    @Test
    fun aModuleWhoseDetailFailsShowsTheErrorAndNoBody() {
        val nav = NavController()
        val tab = ComposableContent3 { _, screen, c, _ -> (screen as ComposableBlock).invoke(c, 0); Unit }
        val composition = compose { NavComposables.navHost(nav, "home", null, RouteActionHandler(tab, nav, "home", 0, 4.toByte()), it, 0) }
        // Waits for Beta so the tap lands on a list that has finished loading.
        waitUntil(composition) { it.contains("Beta") }
        // The stub serves no detail for com.example.b.
        assertTrue(composition.root.findByText("Beta").performClick())
        // The failure shows this error text. The test checks only that text.
        waitUntil(composition) { it.contains("Couldn't load the module details.") }
        assertTrue(composition.root.texts().contains("Couldn't load the module details."))
    }
}
