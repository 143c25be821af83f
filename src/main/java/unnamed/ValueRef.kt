package unnamed

/**
 * A mutable cell holding one value: ApkDownloader's second constructor (the one sharing its
 * fields with another class) takes one, and VerdictCleanupTask's labels 4 and 6 read and write
 * its value.
 */
class ValueRef {
    @JvmField
    var value: Any? = null
}
