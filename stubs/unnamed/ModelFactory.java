package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx.lifecycle's ViewModelProvider.Factory: makes a view model of a class.
 * Each newer method falls back on the older one; a factory overrides the one it implements.
 */
public interface ModelFactory {
    default ViewModel createFor(KClass<?> modelClass, MutableExtras extras) {
        return createWithExtras(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    default ViewModel createWithExtras(Class<?> modelClass, MutableExtras extras) {
        return create(modelClass);
    }

    default ViewModel create(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(Class) is not implemented for " + modelClass);
    }
}
