/*
 * Exercises ModuleRepository, which holds one module's detail state, against a StubServer serving
 * a single detail JSON for com.a.mod. That JSON has two stable releases and one beta. The default
 * locale is switched to Germany before each test and restored afterwards, and the translation
 * assertions depend on it. Tests poll uiState through await until loading ends and then inspect
 * the channels through selectChannel and releases(). They also check the channel chosen from an
 * installed package's version name, the error state for an unknown id, and the translated summary
 * and readme.
 */
package unnamed

import android.content.pm.PackageInfo
import io.github.quatetix.lspstore.LspStoreApp
import java.nio.file.Files
import java.nio.file.Path
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The module detail view model loads a module from StubServer, picks releases per channel and translates. */
@RunWith(RobolectricTestRunner::class)
class ModuleRepositoryTest {
    private lateinit var root: Path
    private lateinit var stub: StubServer
    /**
     * Captured when the test instance is built, so tearDown puts back whatever locale the runner
     * started with.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        root = Files.createTempDirectory("stub")
        // Only com.a.mod gets a detail file, so opening any other id, such as com.missing, finds
        // nothing on the server.
        val file = root.resolve("modules.lsposed.org/module/com.a.mod.json")
        Files.createDirectories(file.parent)
        Files.writeString(file, """{"name":"com.a.mod","description":"Status bar","summary":"Hide the status bar","latestVersion":"120-1.2.0",
            "latestBetaVersion":"130-1.3.0","readmeHTML":"<p>Read the notes before you use this module.</p>",
            "releases":[{"name":"110-1.1.0","tagName":"v1.1.0","releaseAssets":[{"name":"m.apk","downloadUrl":"https://h/1"}]},
              {"name":"120-1.2.0","tagName":"v1.2.0","releaseAssets":[{"name":"m.apk","downloadUrl":"https://h/2"}]}],
            "betaReleases":[{"name":"130-1.3.0","tagName":"v1.3.0","isPrerelease":true,
              "releaseAssets":[{"name":"m.apk","downloadUrl":"https://h/3"}]}]}""")
        stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        // The "[de]" prefix in the expected translations follows from this locale.
        Locale.setDefault(Locale.GERMANY)
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
        Locale.setDefault(locale)
    }

    /**
     * Every call builds a fresh repository. This is why the second open in the channel test sees
     * the package installed in between.
     */
    private fun open(id: String): ModuleRepository =
        ModuleRepository((RuntimeEnvironment.getApplication() as LspStoreApp).container, id)

    /**
     * Polls every 20 ms for up to 60 s. On timeout it returns the current state instead of
     * throwing, so the caller's assertions report the failure.
     */
    private fun await(vm: ModuleRepository, done: (ModuleDetailUiState) -> Boolean): ModuleDetailUiState {
        val deadline = System.currentTimeMillis() + 60000L
        while (!done(vm.state.uiState.value) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return vm.state.uiState.value
    }

    /**
     * selectChannel changes the repository's channel before releases() is read. Collecting into a
     * set makes the check independent of order.
     */
    private fun tags(vm: ModuleRepository, channel: ReleaseChannel): Set<String?> {
        vm.selectChannel(channel)
        return vm.releases().map { it.tagName }.toSet()
    }

    @Test
    fun openingAModuleLoadsItsDetailAndReleasesPerChannel() {
        val vm = open("com.a.mod")
        val state = await(vm) { !it.isLoading }
        assertNull(state.error)
        assertEquals("Hide the status bar", state.detail!!.module.summary)
        assertEquals(setOf("v1.1.0", "v1.2.0"), tags(vm, ReleaseChannel.STABLE))
        // The pre-release channel lists the stable releases as well as the beta, so the set grows
        // from two tags to three.
        assertEquals(setOf("v1.1.0", "v1.2.0", "v1.3.0"), tags(vm, ReleaseChannel.PRE_RELEASE))
        // findRelease on PRE_RELEASE picks v1.3.0, the beta, over the stable v1.2.0.
        assertEquals("v1.3.0", state.detail!!.findRelease(ReleaseChannel.PRE_RELEASE).tagName)
    }

    @Test
    fun theDetailOpensOnTheChannelOfTheInstalledBuild() {
        // With nothing installed, the detail opens on STABLE.
        assertEquals(ReleaseChannel.STABLE, await(open("com.a.mod")) { !it.isLoading }.channel)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.a.mod"
            // An installed build whose version name is "1.3.0-beta" makes a newly opened
            // repository start on PRE_RELEASE.
            versionName = "1.3.0-beta"
        })
        assertEquals(ReleaseChannel.PRE_RELEASE, await(open("com.a.mod")) { !it.isLoading }.channel)
    }

    @Test
    fun aModuleWhoseDetailFailsGivesTheErrorState() {
        // No detail file exists for this id, so loading ends with an error and a null detail.
        val state = await(open("com.missing")) { !it.isLoading }
        assertNull(state.detail)
        assertNotNull(state.error)
    }

    @Test
    fun translatingTheDescriptionGivesTheStubsText() {
        val vm = open("com.a.mod")
        await(vm) { !it.isLoading }
        vm.translate()
        // Both the summary and the readme translate, so the wait holds until both fields are set
        // and no translation is still in flight.
        val state = await(vm) { it.translatedReadmeHtml != null && it.translatedSummary != null && it.translationsInFlight == 0 }
        // The expected value is "[de] " followed by the source text in upper case. The readme
        // keeps its HTML tags, with only the tag contents changed.
        assertEquals("[de] HIDE THE STATUS BAR", state.translatedSummary)
        assertEquals("[de] <p>READ THE NOTES BEFORE YOU USE THIS MODULE.</p>", state.translatedReadmeHtml)
    }

    @Test
    fun autoTranslationLeavesTextAlreadyInTheLanguage() {
        val vm = open("com.a.mod")
        await(vm) { !it.isLoading }
        // showTranslation is turned on so that translateIfNeeded acts at all.
        vm.updateState { it.copy(showTranslation = true) }
        Locale.setDefault(Locale.US)
        vm.translation.translateIfNeeded(false)
        // Under Locale.US the English text counts as already in the language. No translation
        // starts, which is checked immediately after the call without waiting.
        assertEquals(0, vm.state.uiState.value.translationsInFlight)
        Locale.setDefault(Locale.GERMANY)
        // Back under German, the same call now starts a translation, and await sees the summary
        // arrive.
        vm.translation.translateIfNeeded(false)
        assertEquals("[de] HIDE THE STATUS BAR", await(vm) { it.translatedSummary != null }.translatedSummary)
    }
}
