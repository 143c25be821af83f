// Stand-in for androidx DataStore<Preferences> (no registry here serves androidx datastore): a
// file-backed key/value store. data() emits the stored values (read from the file once) and every
// change; edit() runs one block at a time over a mutable copy, writes the file (through a
// temporary file and a rename) and then publishes the new values.
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class StoreHandle(@JvmField val file: File) {
    private val mutex = Mutex()
    private val state = MutableStateFlow<PreferenceValues?>(null)

    /** The stored values, then each change. The first collector reads the file. */
    fun data(): Flow<PreferenceValues> = flow {
        if (state.value == null) mutex.withLock { current() }
        emitAll(state.filterNotNull())
    }

    fun dataFlow(): Flow<PreferenceValues> = data()

    /** Runs transform over a copy of the values and stores the result; returns the new values. */
    suspend fun edit(transform: suspend (MutablePreferenceValues) -> Unit): PreferenceValues = mutex.withLock {
        val before = current()
        val copy = MutablePreferenceValues(before.entries)
        transform(copy)
        val after = copy.snapshot()
        if (after != before) {
            withContext(Dispatchers.IO) { write(after) }
            state.value = after
        }
        after
    }

    private suspend fun current(): PreferenceValues {
        state.value?.let { return it }
        val read = withContext(Dispatchers.IO) { read() }
        state.value = read
        return read
    }

    private fun read(): PreferenceValues {
        if (!file.exists()) return PreferenceValues(emptyMap())
        // The file is read as a JSON object, not in the protocol-buffer format of real DataStore.
        // Content that cannot be read throws here, not as a CorruptionException.
        val root = Json.parseToJsonElement(file.readText()) as JsonObject
        val values = LinkedHashMap<String, Any>()
        // Each entry is [type, value]: the type keeps an Int apart from a Long and so on.
        for ((name, element) in root) {
            val pair = element.jsonArray
            val type = pair[0].jsonPrimitive.content
            val v = pair[1].jsonPrimitive
            values[name] = when (type) {
                "b" -> v.boolean
                "i" -> v.int
                "l" -> v.long
                "f" -> v.float
                "d" -> v.double
                else -> v.content
            }
        }
        return PreferenceValues(values)
    }

    private fun write(values: PreferenceValues) {
        val root = LinkedHashMap<String, JsonArray>()
        for ((name, value) in values.entries) {
            // Any other value, a string set among them, is stored as its toString and reads back
            // as a String. Real Preferences keep a string set as a set.
            val entry = when (value) {
                is Boolean -> listOf(JsonPrimitive("b"), JsonPrimitive(value))
                is Int -> listOf(JsonPrimitive("i"), JsonPrimitive(value))
                is Long -> listOf(JsonPrimitive("l"), JsonPrimitive(value))
                is Float -> listOf(JsonPrimitive("f"), JsonPrimitive(value))
                is Double -> listOf(JsonPrimitive("d"), JsonPrimitive(value))
                else -> listOf(JsonPrimitive("s"), JsonPrimitive(value.toString()))
            }
            root[name] = JsonArray(entry)
        }
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.writeText(JsonObject(root).toString())
        if (!tmp.renameTo(file)) {
            file.delete()
            if (!tmp.renameTo(file)) throw java.io.IOException("cannot write " + file)
        }
    }
}
