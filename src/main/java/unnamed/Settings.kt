/*
 * Keeps the private SharedPreferences file "settings" together with a state flow that holds a full
 * copy of its entries. Every put or remove goes through update, which commits the edit and then
 * publishes a new Preferences built from prefs.all. Collectors therefore always get the complete
 * map, not only the key that changed.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's settings, kept in the SharedPreferences file "settings". flow.state always holds the
 * stored values; every change is written first and then published, so a collector never sees a
 * value that a restart would lose.
 */
class Settings(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmField
    val flow: SettingsFlow = SettingsFlow(MutableStateFlow(Preferences(prefs.all.toMap())))

    fun putBoolean(key: String, value: Boolean) = update { putBoolean(key, value) }

    fun putString(key: String, value: String?) = update { putString(key, value) }

    fun putInt(key: String, value: Int) = update { putInt(key, value) }

    fun remove(key: String) = update { remove(key) }

    private fun update(change: SharedPreferences.Editor.() -> Unit) {
        synchronized(this) {
            // commit writes on the caller's thread before it returns, so the copy taken on the
            // next line already includes the change.
            prefs.edit().apply(change).commit()
            flow.mutable.value = Preferences(prefs.all.toMap())
        }
    }
}
