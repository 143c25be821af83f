/*
 * Declared as a fun interface, so a suspending lambda can serve as a translator.
 */
package unnamed

/** Translates one text into the translation language; a failure is carried in the Result. */
fun interface Translator {
    suspend fun translate(text: String): Result<String>
}
