// Stand-in for the image loader's DataSource (coil): where an image came from.
package unnamed

enum class s80 { MEMORY_CACHE, MEMORY, DISK, NETWORK }
