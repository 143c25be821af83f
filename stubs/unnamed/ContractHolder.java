package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * R8-merged holder: the cached Icons.Filled.Apps vector of Android Compose's material icons
 * (appsIcon, built once by its first reader), and, as kind 3, a stand-in for androidx.activity's
 * ActivityResultContracts.RequestPermission: the input is a permission name, the result whether it
 * is granted.
 */
public final class ContractHolder {
    public static VectorIcon appsIcon;

    public final byte kind;

    public ContractHolder(byte kind) {
        this.kind = kind;
    }

    /** Whether the context holds the permission (the result the system would give without asking). */
    public Boolean parseResult(Context context, String permission) {
        // androidx's RequestPermission.parseResult reads the grant from the returned Intent; this
        // stub asks checkSelfPermission instead.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
