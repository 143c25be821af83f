package unnamed

/** Stand-in: a EventLoopOwner event that starts a follow-up. */
open class FollowUpEvent : LoopSignal()
