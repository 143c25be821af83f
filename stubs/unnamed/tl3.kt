package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines' MutableSharedFlow under its short name; g is subscriptionCount. */
typealias tl3 = MutableSharedFlow<Any?>

fun MutableSharedFlow<Any?>.g(): StateFlow<Int> = subscriptionCount
