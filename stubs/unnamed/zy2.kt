package unnamed

/** kotlin's Ref.ObjectRef under its short name (f is element). */
class zy2 {
    @JvmField
    var f: Any? = null
}
