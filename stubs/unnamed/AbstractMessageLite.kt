// Stand-in: protobuf's AbstractMessageLite.
package unnamed

/**
 * Empty here, unlike protobuf's abstract class, which implements its messages' serialization.
 */
open class AbstractMessageLite
