package unnamed

/** kotlinx.coroutines' Flow under an invented name. */
typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>
