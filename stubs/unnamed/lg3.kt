package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines' SharingStarted under its short name; c is command(subscriptionCount). */
typealias lg3 = SharingStarted

fun SharingStarted.c(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = command(subscriptionCount)
