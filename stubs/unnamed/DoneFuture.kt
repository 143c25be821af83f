// Stand-in: an already finished ql3 holding a Boolean.
package unnamed

class DoneFuture(result: Boolean) : ql3() {
    init {
        set(result)
    }
}
