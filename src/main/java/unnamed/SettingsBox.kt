/*
 * Holds one string that several threads share; @Volatile makes each write visible to the next read
 * on any other thread.
 */
package unnamed

/**
 * Remembers the base URL of the module source that answered last ("" before any answered).
 * ModuleStore asks that source first and picks the index format it serves.
 */
class SettingsBox {
    @Volatile
    @JvmField
    var value: String = ""
}
