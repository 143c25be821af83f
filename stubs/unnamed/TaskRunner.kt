// Stand-in: OkHttp's TaskRunner; INSTANCE is its shared instance.
package unnamed

class TaskRunner {
    companion object {
        @JvmField
        val INSTANCE = TaskRunner()
    }
}
