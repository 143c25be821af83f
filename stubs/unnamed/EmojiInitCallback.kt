// Stand-in: an init callback of EmojiCompat: finish completes the lock future with whether loading succeeded.
package unnamed

class EmojiInitCallback(@JvmField val lock: SettableFuture, @JvmField val holder: Any?) {
    fun finish(succeeded: Boolean) {
        lock.set(succeeded)
    }
}
