// Stand-in interface for androidx.datastore's DataStore as the code implements it: d is
// updateData(transform), e is the data flow.
package unnamed

interface DataStore {
    suspend fun d(jz: jz0): Any?
    fun e(): tt0
}
