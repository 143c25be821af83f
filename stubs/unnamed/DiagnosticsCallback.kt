// Stand-in for androidx.profileinstaller's DiagnosticsCallback as the code implements it: h is a
// diagnostic without data, i(code, data) the install result.
package unnamed

interface DiagnosticsCallback {
    fun h()
    fun i(n: Int, o: Any?)
}
