// Stand-in interface for a URL-parameters builder view as the code implements it (Ktor's
// StringValuesBuilder over decoded names): a is names(), c is appendAll(name, values).
package unnamed

interface n13 {
    fun a(): Set<*>
    fun c(s: String, iterable: Iterable<String>)
}
