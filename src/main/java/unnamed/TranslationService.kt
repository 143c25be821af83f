/*
 * Translates plain text or HTML through one of four providers chosen by the current
 * TranslatorConfig, and caches each result in memory. Both public methods read the latest settings
 * from the repository's flushFlow on every call, pick the target language from the provider, and
 * look in a shared cache keyed by provider, target and text before calling out. translateHtml
 * hides markup behind numbered placeholders, translates the text in chunks and puts the markup
 * back. Each provider method posts one request and returns the translated string, or throws, which
 * the public methods turn into a failed Result.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TranslationService(
    private val httpClient: HttpClient,
    private val settingsRepository: SettingsRepository
) {
    /** The container's build: its translator client and the facade's translator settings. */
    constructor(httpClient: Lazy<HttpClient>, facade: LspStoreFacade) :
        this(httpClient.value, SettingsRepository(facade.flushFlow as Flow<TranslatorConfig>))

    /**
     * Both public methods share this map, and every read and write holds its lock; keys never mix
     * modes because HTML entries carry an "html|" prefix.
     */
    private val cache = LruMap<String, String>(64, 0.75f, true)
    suspend fun translate(text: String): Result<String> {
        if (text.isBlank()) return Result.success(text)
        // Settings are read fresh on every call, so a changed provider or key takes effect on the
        // next translation.
        val config = settingsRepository.flushFlow.first()
        if (!config.isConfigured()) return Result.failure(IllegalStateException("Translation provider is not configured"))
        val target = LanguageNames.targetLanguageFor(config.provider)
        // The provider and target are part of the key, so switching provider never serves an older
        // provider's text; with GOOGLE and a target of "de", "Hi" is stored under "GOOGLE|de|Hi".
        val cacheKey = "${config.provider.name}|${target}|${text}"
        // The lock covers only the lookup, not the network call, so two calls for the same
        // uncached text both translate and the later write replaces the earlier one.
        synchronized(cache) { cache[cacheKey] }?.let { return Result.success(it) }
        return try {
            val translated = translateByProvider(config, text, target)
            synchronized(cache) { cache[cacheKey] = translated }
            Result.success(translated)
        } catch (error: Throwable) {
            // Any throw from a provider, including the error("Empty translation") checks, ends up
            // here and nothing is cached.
            Result.failure(error)
        }
    }

    suspend fun translateHtml(text: String): Result<String> {
        if (text.isBlank()) return Result.success(text)
        val config = settingsRepository.flushFlow.first()
        if (!config.isConfigured()) return Result.failure(IllegalStateException("Translation provider is not configured"))
        val target = LanguageNames.targetLanguageFor(config.provider)
        val cacheKey = "html|${config.provider.name}|${target}|${text}"
        synchronized(cache) { cache[cacheKey] }?.let { return Result.success(it) }
        return try {
            // Markup is swapped for placeholders so it survives the translation
            val protectedChunks = arrayListOf<String>()
            // Each placeholder carries its index in protectedChunks between the brackets that
            // TextChunker.PLACEHOLDER_PATTERN reads back, so the first match becomes "⟦0⟧"
            // and the next "⟦1⟧".
            val protectedText = TextChunker.PROTECTED_PATTERN.replace(text) { match ->
                val index = protectedChunks.size
                // The original markup is kept in match order, so its index in this list is the
                // number written into the placeholder.
                protectedChunks += match.value
                "\u27E6${index}\u27E7"
            }
            // Chunks are translated one by one and joined with a single space, so a chunk boundary
            // inside a sentence gains a space in the output.
            val chunks = TextChunker.splitIntoChunks(protectedText)
            val translated = buildString {
                chunks.forEachIndexed { index, chunk ->
                    if (index > 0) append(' ')
                    append(translateByProvider(config, chunk, target))
                }
            }
            // A null result means the returned text could not be mapped back to the saved markup;
            // it becomes a failure and is not cached.
            val restored = TextChunker.restorePlaceholders(translated, protectedChunks)
                ?: throw IllegalStateException("Translation lost markup")
            synchronized(cache) { cache[cacheKey] = restored }
            Result.success(restored)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
    private suspend fun translateByProvider(config: TranslatorConfig, text: String, targetLang: String): String {
        return when (config.provider) {
            TranslationProvider.GOOGLE -> translateWithGoogle(text, targetLang)
            TranslationProvider.LIBRE_TRANSLATE -> translateWithLibre(config, text, targetLang)
            TranslationProvider.DEEPL -> translateWithDeepL(config, text, targetLang)
            TranslationProvider.MICROSOFT -> translateWithMicrosoft(config, text, targetLang)
        }
    }
    private suspend fun translateWithMicrosoft(config: TranslatorConfig, text: String, targetLang: String): String {
        // The target code goes straight into the query string without encoding.
        val endpoint = "https://api.cognitive.microsofttranslator.com/translate?api-version=3.0&to=${targetLang}"
        val body = JsonArray(listOf(JsonObject(mapOf("Text" to JsonPrimitive(text))))) 

        val response = httpClient.post(endpoint) {
            header("Ocp-Apim-Subscription-Key", config.microsoftApiKey)

            // The region header is sent only when a region is set.
            if (!config.microsoftRegion.isBlank()) {
                header("Ocp-Apim-Subscription-Region", config.microsoftRegion)
            }
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // The reply is read as an array of objects, each holding a "translations" array; only the
        // first object's first "text" is used, and any other shape ends in error("Empty
        // translation").
        val json = response.body<JsonElement>()
        val first = json.jsonArrayItems().firstOrNull() ?: error("Empty translation")
        val translationArray = first.asJsonObjectMap()?.get("translations") ?: error("Empty translation")
        val translation = translationArray.jsonArrayItems().firstOrNull() ?: error("Empty translation")
        val translatedText = translation.asJsonObjectMap()?.get("text")?.jsonStringContent()

        if (translatedText == null) {
            error("Empty translation")
        }

        return translatedText
    }

    private suspend fun translateWithDeepL(config: TranslatorConfig, text: String, targetLang: String): String {
        // A key that ends in ":fx" selects the free endpoint; any other key uses the paid one.
        val endpoint = if (config.deeplApiKey.endsWith(":fx")) {
            "https://api-free.deepl.com/v2/translate"
        } else {
            "https://api.deepl.com/v2/translate"
        }

        val body = JsonObject(
            mapOf(
                "text" to JsonArray(listOf(JsonPrimitive(text))),
                "target_lang" to JsonPrimitive(targetLang)
            )
        )

        val response = httpClient.post(endpoint) {
            header("Authorization", "DeepL-Auth-Key ${config.deeplApiKey}")
            contentType(ContentType.Application.Json)
            setBody(body)
        }

        // The reply must be an object with a "translations" array; the first entry's "text" is
        // returned.
        val json = response.body<JsonElement>().asJsonObjectMap() ?: error("Empty translation")
        val translations = json["translations"] ?: error("Empty translation")
        val first = translations.jsonArrayItems().firstOrNull() ?: error("Empty translation")
        val translatedText = first.asJsonObjectMap()?.get("text")?.jsonStringContent()

        if (translatedText == null) {
            error("Empty translation")
        }

        return translatedText
    }

    private suspend fun translateWithLibre(config: TranslatorConfig, text: String, targetLang: String): String {
        // A blank URL in settings falls back to the built-in public instance.
        val baseUrl = if (config.libreTranslateUrl.isBlank())
            "https://translate.disroot.org"
        else
            config.libreTranslateUrl

        val endpoint = baseUrl.trimEnd('/') + "/translate"

        val body = JsonObject(
            buildMap {
                put("q", JsonPrimitive(text))
                put("source", JsonPrimitive("auto"))
                put("target", JsonPrimitive(targetLang))
                put("format", JsonPrimitive("text"))
                // The api_key field is added only when a key is set, so open instances get no
                // empty key.
                if (!config.libreTranslateApiKey.isBlank()) {
                    put("api_key", JsonPrimitive(config.libreTranslateApiKey))
                }
            }
        )

        val response = httpClient.post(endpoint) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        val json = response.body<JsonElement>().asJsonObjectMap()

        val translatedText = json
            ?.get("translatedText")
            ?.jsonStringContent()

        if (translatedText == null) {
            error("Empty translation")
        }

        return translatedText
    }

    private suspend fun translateWithGoogle(text: String, targetLang: String): String {
        val endpoint = "https://translate.googleapis.com/translate_a/single"
        // No API key is used here; the settings only select this branch and supply nothing else.
        val query = Parameters.build {
            append("client", "gtx")
            append("sl", "auto")
            append("tl", targetLang)
            append("dt", "t")
            append("q", text)
        }
        val response = httpClient.submitForm(endpoint, formParameters = query)
        // The body is read as text and parsed here; the expected shape is a top-level array whose
        // first item is a list of rows, each starting with a translated segment.
        val array = Json.parseToJsonElement(response.bodyAsText())
        var result = StringBuilder()
        val firstRow = array.jsonArrayItems().firstOrNull()
        if (firstRow != null) {
            // Segments are joined with no separator, and a row whose first item is not a primitive
            // is skipped.
            for (row in firstRow.jsonArrayItems()) {
                val translatedSegment = row.jsonArrayItems().firstOrNull()?.jsonStringContent() ?: continue
                result.append(translatedSegment)
            }
        }

        val translatedText = result.toString()
        // An empty or whitespace-only join counts as a failed translation, even when the input
        // itself was short.
        if (translatedText.isBlank()) {
            error("Empty translation")
        }
        return translatedText
    }

    /**
     * These helpers return an empty list or null on a wrong JSON type instead of throwing, which
     * leaves each caller to decide when to call error.
     */
    private fun JsonElement.jsonArrayItems(): List<JsonElement> =
        (this as? JsonArray) ?: emptyList()

    private fun JsonElement.asJsonObjectMap(): Map<String, JsonElement>? =
        this as? JsonObject

    private fun JsonElement.jsonStringContent(): String? =
        (this as? JsonPrimitive)?.content
}
