// Stand-in: OkHttp's TaskRunner; h is its shared instance.
package unnamed

class yq3 {
    companion object {
        @JvmField
        val h = yq3()
    }
}
