// Stand-in for androidx.profileinstaller's ProfileInstallReceiver: the broadcast receiver that
// installs a baseline profile on request and reports the result code to the sender.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Does nothing here, whereas the library writes or skips the profile on request and sets a
     * result code.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
