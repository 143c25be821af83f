// Stand-in: a source whose R() gives the value an nt2 hands out wrapped in a bo3.
package unnamed

open class fo3(@JvmField val value: Any?) {
    fun R(): Any? = value
}
