package unnamed

/** kotlin's Result.Failure (the boxed failure of a Result) under an invented name. */
class ResultFailure(@JvmField val exception: Throwable)
