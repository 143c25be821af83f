// Stand-in for the image loader's interceptor chain (coil) as the code reads it:
// isPlaceholderCached tells that the placeholder came from the memory cache.
package unnamed

class InterceptorChain(@JvmField val isPlaceholderCached: Boolean)
