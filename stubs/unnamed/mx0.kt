// Thin name for Ktor's ParametersBuilder.build() as the code calls it.
package unnamed

object mx0 {
    @JvmStatic
    fun B(builder: x11): Any = sm3(builder.builder.build())
}
