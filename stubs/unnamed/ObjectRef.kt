package unnamed

/** kotlin's Ref.ObjectRef under its short name (f is element). */
class ObjectRef {
    @JvmField
    var f: Any? = null
}
