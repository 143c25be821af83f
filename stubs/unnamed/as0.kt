package unnamed

import java.io.File

/** kotlin.io's FileTreeWalk iterator under its short name. */
class as0(walk: Sequence<File>) : Iterator<File> by walk.iterator()
