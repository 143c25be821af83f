package unnamed

import java.io.File

/** kotlin.io's File.walkBottomUp under its short name: the files under a folder, each before its folder. */
fun fd0(folder: File): Sequence<File> = folder.walkBottomUp()
