// Stand-in: protobuf's MessageInfoFactory (datastore's shaded protobuf).
package unnamed

/**
 * Unlike protobuf's interface, this one declares no methods.
 */
interface MessageInfoFactory
