// Stand-in: OkHttp's TaskRunner; h is its shared instance.
package unnamed

class TaskRunner {
    companion object {
        @JvmField
        val h = TaskRunner()
    }
}
