/*
 * Registers, in Robolectric's package manager, an activity that accepts ACTION_VIEW intents in the
 * default category for content URIs of the APK MIME type. An install intent started in a test then
 * resolves to an activity instead of finding none.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Puts the system's package installer on the device: an activity that views an APK's content URI. */
fun registerPackageInstaller() {
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val component = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart")
    packages.addActivityIfNotPresent(component)
    packages.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("content")
        addDataType("application/vnd.android.package-archive")
    })
}
