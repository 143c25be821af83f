package unnamed

/** kotlin's Ref.FloatRef under its short name (f is element). */
class FloatRef {
    @JvmField
    var f: Float = 0f
}
