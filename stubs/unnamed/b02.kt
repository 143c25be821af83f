// Stand-in for Android Compose's managed values store: values kept across a composition. h marks
// it entered into a composition, g marks it disposed; a() starts tracking (enter).
package unnamed

class b02 {
    @JvmField
    var g = false
    @JvmField
    var h = false
    /** How often the store started tracking values. */
    @JvmField
    var entered = 0

    fun a() {
        entered++
    }
}
