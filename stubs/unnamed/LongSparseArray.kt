// Stand-in for Android Compose's LongSparseArray as pointer input uses it: values by pointer id.
// a is get, c is put, d is remove.
package unnamed

class LongSparseArray(capacity: Int) {
    constructor() : this(10)

    @JvmField
    val map = HashMap<Long, Any?>(capacity)

    fun a(key: Long): Any? = map[key]

    fun c(key: Long, value: Any?) {
        map[key] = value
    }

    fun d(key: Long) {
        map.remove(key)
    }
}
