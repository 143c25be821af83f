// Stand-in: a mode eu is built with; a is the default one.
package unnamed

class fu {
    companion object {
        @JvmField
        val a = fu()
    }
}
