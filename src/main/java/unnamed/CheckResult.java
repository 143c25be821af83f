/*
 * Builds a navigation controller when the saver restores: invoke reads nothing from the saved
 * value and returns a new NavController, so no back stack survives a restore.
 */
package unnamed;

import android.content.Context;

/**
 * Merged lambda of the update check; InstalledUpdateState holds the ones for a failed check and a
 * variant reason. Kind 2 is the restore half of the nav controller's saver: a new controller of
 * the context, as nothing was saved (ItemFactory kind 6).
 */
public final class CheckResult implements ValueCallback {
    public final Context context;
    public final byte kind;

    public CheckResult(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        this.context.getClass();
        return new NavController();
    }
}
