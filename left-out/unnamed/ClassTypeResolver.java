/*
 * Creates model instances from class references: resolveType converts the reference to a Java
 * class, resolveWithContext drops the context, and resolve hands the class to
 * FlowFactory.newInstance.
 */
package unnamed;

public class ClassTypeResolver implements ModelFactory {
   public static ClassTypeResolver instance;

   @Override
   public final ModelInstance resolveType(ClassReference type, ExtrasBundle ctx) {
      return this.resolveWithContext(CoroutineUtils.toJavaClass(type), ctx);
   }

   @Override
   public ModelInstance resolveWithContext(Class rawType, ExtrasBundle ctx) {
      return this.resolve(rawType);
   }

   @Override
   public ModelInstance resolve(Class rawType) {
      return FlowFactory.newInstance(rawType);
   }
}
