// Thin name for kotlin's KClass.java (JvmClassMappingKt.getJavaClass) as the code calls it.
package unnamed

import kotlin.reflect.KClass

object ClassMapping {
    @JvmStatic
    fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java
}
