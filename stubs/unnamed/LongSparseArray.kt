// Stand-in for Android Compose's LongSparseArray as pointer input uses it: values by pointer id.
package unnamed

class LongSparseArray(capacity: Int) {
    constructor() : this(10)

    @JvmField
    val map = HashMap<Long, Any?>(capacity)

    fun get(key: Long): Any? = map[key]

    fun put(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long) {
        map.remove(key)
    }
}
