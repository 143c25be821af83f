/*
 * Returns every entry of the downloader's apk folder, unfiltered; listFiles gives null for a
 * missing or unreadable folder, which becomes an empty list.
 */
package unnamed

import java.io.File

/** Lists the APK files the downloader keeps in its apk folder; an absent folder gives none. */
class LoadStoreAction(val store: ApkDownloader) : () -> List<File> {
    override fun invoke(): List<File> = store.getApkDir().listFiles()?.toList() ?: emptyList()
}
