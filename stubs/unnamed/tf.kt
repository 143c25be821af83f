// Stand-in: kotlin's ArraysKt (tf.z0 is toList).
package unnamed

object tf {
    @JvmStatic
    fun z0(array: Array<String>): List<String> = array.toList()
}
