// The code's name for a kotlinx.coroutines Flow (a data store's data).
package unnamed

typealias tt0 = kotlinx.coroutines.flow.Flow<*>
