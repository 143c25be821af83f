package unnamed

/** Stand-in for a Compose MutableState under its short name: value set and read. */
open class y82(value: Any?) : ql3() {
    init {
        this.value = value
    }
}
