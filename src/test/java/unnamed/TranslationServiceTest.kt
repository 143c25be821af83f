/*
 * Runs each TranslationProvider through TranslationService against a local StubServer whose URL is
 * placed in StubRedirect.PROPERTY, with the default locale set to Germany so requests target
 * German. setUp and tearDown pair up: the property and locale are process-wide and the client is
 * held, so each is restored or closed after every test. service passes key in two positions of
 * TranslatorConfig, so one argument reaches whichever key slot the provider reads. The stub
 * answers with a bracketed language tag and the text in upper case.
 */
package unnamed

import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.nio.file.Files
import java.util.Locale

/** Each translation service path of TranslationService, against StubServer through StubRedirect. */
class TranslationServiceTest {
    private lateinit var stub: StubServer
    private lateinit var client: HttpClient
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        stub = StubServer(Files.createTempDirectory("stub"), 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        // The target language follows the default locale: German gives the [de] tag, and [DE] from
        // the DEEPL provider.
        Locale.setDefault(Locale.GERMANY)
        client = createTranslator()
    }

    @After
    fun tearDown() {
        client.close()
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
        Locale.setDefault(locale)
    }

    private fun service(provider: TranslationProvider, key: String = "", region: String = "", libreUrl: String = "", libreKey: String = "") =
        TranslationService(client, SettingsRepository(MutableStateFlow(TranslatorConfig(provider, key, region, key, libreUrl, libreKey))))

    /** Each service's own request and answer; the stub answers in upper case after the target language. */
    @Test
    fun eachServiceTranslatesThroughItsOwnRequest() = runBlocking {
        // Google: the stub answers one row per sentence; the service joins them.
        assertEquals("[de] HELLO WORLD. BYE.", service(TranslationProvider.GOOGLE).translate("Hello world. Bye.").getOrThrow())
        assertEquals("[de] HELLO", service(TranslationProvider.MICROSOFT, key = "k", region = "westeurope").translate("Hello").getOrThrow())
        // A ":fx" DeepL key must go to the free host; the stub refuses it on the pro host.
        assertEquals("[DE] HELLO", service(TranslationProvider.DEEPL, key = "k:fx").translate("Hello").getOrThrow())
        // The URL ends in a slash, and the call still reaches the stub and succeeds.
        assertEquals("[de] HELLO", service(TranslationProvider.LIBRE_TRANSLATE, libreUrl = stub.url() + "/libre/").translate("Hello").getOrThrow())
    }

    @Test
    fun htmlKeepsMarkupAndLinks() = runBlocking {
        // The tags and the link stay as they were while the words between them are translated.
        assertEquals(
            "[de] <b>HELLO</b> SEE https://x.org/a",
            service(TranslationProvider.GOOGLE).translateHtml("<b>Hello</b> see https://x.org/a").getOrThrow()
        )
    }

    @Test
    fun emptyOrRefusedKeyGivesItsError() = runBlocking {
        // With an empty key, MICROSOFT gives a failed Result carrying the not-configured message.
        val empty = service(TranslationProvider.MICROSOFT).translate("Hello")
        assertEquals("Translation provider is not configured", empty.exceptionOrNull()?.message)
        // Makes the stub demand a LibreTranslate key, so wrong is refused; the failure message
        // carries both the HTTP status and the server's text.
        stub.libreApiKey = "secret"
        val refused = service(TranslationProvider.LIBRE_TRANSLATE, libreUrl = stub.url(), libreKey = "wrong").translate("Hello")
        val message = refused.exceptionOrNull()?.message.orEmpty()
        // message is also the assertion text, so a failure shows what came back.
        assertTrue(message, message.contains("403") && message.contains("Invalid API key"))
    }
}
