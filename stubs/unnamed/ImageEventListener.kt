// Stand-in for the image loader's EventListener (coil); no member of it is called.
package unnamed

open class ImageEventListener
