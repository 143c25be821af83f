// Stand-in for the image loader's DataSource (coil): where an image came from.
package unnamed

enum class ImageDataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }
