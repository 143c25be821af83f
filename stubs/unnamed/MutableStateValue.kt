package unnamed

/** Stand-in for a Compose MutableState under its short name: value set and read. */
open class MutableStateValue(value: Any?) : SettableFuture() {
    init {
        this.value = value
    }
}
