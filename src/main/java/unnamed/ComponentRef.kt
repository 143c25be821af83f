package unnamed

/**
 * A part ApkDownloader's second constructor (the one sharing its fields with another class)
 * takes; nothing calls a member of it.
 */
class ComponentRef
