// Stand-in: the concrete item kind an array-backed e33 holds.
package unnamed

open class ft0 : xs0
