package unnamed

/** Scrolls [node] by [amount] along y and returns the y amount actually consumed. */
suspend fun invoke(node: v00, amount: Float): Float {
    val config = node.a.d
    @Suppress("UNCHECKED_CAST")
    val scrollBy = config.f.g(ab3.e) as (suspend (ag2) -> ag2)?
        ?: throw TaskChecks.e("Required value was null.")
    // Must be present; the value itself is not needed
    config.d(kb3.v) as h83
    // Offset(0f, amount) packed as x bits in the high and y bits in the low half
    val packed = (0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xFFFFFFFFL)
    val consumed = scrollBy(ag2(packed))
    // Only the low 32 bits carry y, so the x half of the returned offset is dropped.
    return Float.fromBits((consumed.a and 0xFFFFFFFFL).toInt())
}

/** Settles [state] with [velocity]: moves to the computed target if it is accepted, else to the current value. */
suspend fun invoke(state: qg3, velocity: Float) {
    val draggable = state.c
    val current = draggable.g.value
    val target = draggable.c(draggable.f(), velocity, current)
    // Both branches build a fresh y3 with the same velocity; only the destination value differs.
    if (draggable.d.l(target) as Boolean)
        draggable.b(target, d92.Default, y3(draggable, velocity, null))
    else
        draggable.b(current, d92.Default, y3(draggable, velocity, null))
}
