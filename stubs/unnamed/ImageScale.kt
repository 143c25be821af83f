// Stand-in for the image loader's Scale (coil): fill the target or fit inside it.
package unnamed

enum class ImageScale { FILL, FIT }
