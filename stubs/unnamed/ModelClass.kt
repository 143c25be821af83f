// The code's name for the KClass of a view model asked from a view-model store.
package unnamed

typealias ModelClass = kotlin.reflect.KClass<*>
