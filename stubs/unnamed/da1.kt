// Stand-in: an already finished ql3 holding a Boolean.
package unnamed

class da1(result: Boolean) : ql3() {
    init {
        set(result)
    }
}
