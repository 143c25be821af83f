package unnamed

/** Stand-in: a bk0 event that starts a follow-up. */
open class FollowUpEvent : LoopSignal()
