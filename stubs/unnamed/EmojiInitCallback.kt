// Stand-in: an init callback of hm0: finishes the lock future with whether loading succeeded.
package unnamed

class EmojiInitCallback(@JvmField val lock: ql3, @JvmField val holder: Any?) {
    fun a(succeeded: Boolean) {
        lock.set(succeeded)
    }
}
