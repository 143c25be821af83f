// Stand-in: an already finished SettableFuture holding a Boolean.
package unnamed

class DoneFuture(result: Boolean) : SettableFuture() {
    init {
        set(result)
    }
}
