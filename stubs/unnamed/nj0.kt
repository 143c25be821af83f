package unnamed

/** Stand-in: a bk0 event that starts a follow-up. */
open class nj0 : pj0()
