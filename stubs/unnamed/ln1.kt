package unnamed

/** kotlin's KotlinNullPointerException stand-in: an ExecutionException without a cause. */
class ln1 : NullPointerException()
