package unnamed

/** A failed outcome caught by a suspend body, holding its exception (as kotlin's Result.Failure). */
class CaughtFailure(@JvmField val exception: Throwable) : java.io.Serializable
