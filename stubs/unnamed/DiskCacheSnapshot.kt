// Stand-in for a disk cache snapshot handed back after an edit is committed (coil).
package unnamed

import java.io.File

class DiskCacheSnapshot(@JvmField val file: File)
