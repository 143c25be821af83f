package unnamed

/** One APK file of a release, known by its file name. */
class ApkEntry(@JvmField val name: String)
