// Stand-in interface for androidx.datastore's DataStore as the code implements it: updateData(transform),
// and data, the data flow.
package unnamed

interface DataStore {
    suspend fun updateData(jz: SuspendCall): Any?
    fun data(): kotlinx.coroutines.flow.Flow<*>
}
