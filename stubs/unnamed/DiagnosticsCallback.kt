// Stand-in for androidx.profileinstaller's DiagnosticsCallback as the code implements it:
// onDiagnosticReceived is a diagnostic without data, onResultReceived(code, data) the install result.
package unnamed

interface DiagnosticsCallback {
    /**
     * This callback takes no arguments, whereas androidx's onDiagnosticReceived gets a code and
     * data.
     */
    fun onDiagnosticReceived()
    fun onResultReceived(n: Int, o: Any?)
}
