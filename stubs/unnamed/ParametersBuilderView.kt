// Stand-in interface for a URL-parameters builder view as the code implements it (Ktor's
// StringValuesBuilder over decoded names): names() and appendAll(name, values).
package unnamed

interface ParametersBuilderView {
    fun names(): Set<*>
    fun appendAll(s: String, iterable: Iterable<String>)
}
