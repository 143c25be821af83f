package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** R8 name for kotlinx.coroutines.flow.MutableSharedFlow; hands every member on to one. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class fg3(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
