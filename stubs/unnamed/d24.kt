package unnamed

/** kotlin's Unit under the short name the state machines return it by (a). */
object d24 {
    @JvmField
    val a: Unit = Unit
}
