// Stand-in for Android Compose's managed values store: values kept across a composition.
// inComposition marks it entered into a composition, disposed marks it disposed; enter() starts
// tracking.
package unnamed

class ManagedValuesStore {
    @JvmField
    var disposed = false
    @JvmField
    var inComposition = false
    /** How often the store started tracking values. */
    @JvmField
    var entered = 0

    fun enter() {
        entered++
    }
}
