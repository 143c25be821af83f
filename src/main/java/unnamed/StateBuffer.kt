package unnamed

/**
 * The state object ApkDownloader's second constructor (the one sharing its fields with another
 * class) starts with; nothing calls a member of it.
 */
class StateBuffer
