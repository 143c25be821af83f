/*
 * Handles the auto-update switch. invoke stores the new value through the view model. Only when
 * the switch is turned on does it check the notification permission and launch the stored request
 * if the permission is missing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Turns automatic updates on or off. Turning them on also asks for the notification permission
 * (Android 13 and later) when it is not granted yet, since the updates report through
 * notifications.
 */
public final class ContextActionLambda implements Converter {
    public final SettingsViewModel viewModel;
    public final Context context;
    public final SettingHolder permissionRequest;
    public final byte kind;

    public ContextActionLambda(SettingsViewModel viewModel, Context context, SettingHolder permissionRequest, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.permissionRequest = permissionRequest;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        // The setting is saved before any prompt, so it stays on even if the user then denies the
        // permission.
        this.viewModel.setAutoUpdate(enabled);
        // Below SDK 33 notifications need no runtime grant, so no request is made there.
        if (enabled && Build.VERSION.SDK_INT >= 33
                && this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.permissionRequest.launch("android.permission.POST_NOTIFICATIONS");
        }
        return kotlin.Unit.INSTANCE;
    }
}
