package unnamed

/** Stand-in: the error a table observer's collection ends with when its source ends (it never should). */
class ObserverEndedException : IllegalStateException("The table observer's source ended")
