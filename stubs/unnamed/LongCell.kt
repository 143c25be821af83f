package unnamed

/** Invented name for kotlin's Ref.LongRef: a long that lambdas share and update (value is its element). */
class LongCell {
    @JvmField
    var value: Long = 0L
}
