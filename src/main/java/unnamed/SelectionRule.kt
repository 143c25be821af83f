/*
 * Decides whether one APK file is the file chosen before.
 */
package unnamed

/**
 * A remembered APK choice: the file name picked before (choice), or null. A file matches when its
 * name equals it (ignoring case) or its flavor does.
 */
class SelectionRule(@JvmField val choice: String?) {
    fun matches(name: String, info: FileNameParser.NameInfo): Boolean {
        // A null choice matches no file, and the flavor comparison is case-sensitive.
        val remembered = choice ?: return false
        return name.equals(remembered, ignoreCase = true) || info.flavorCode == remembered
    }
}
