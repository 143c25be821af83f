/*
 * Creates a new NavController on every call, whatever the kind, after checking the stored context.
 */
package unnamed;

import android.content.Context;

/**
 * Merged lambda of the update status texts; InstalledUpdateState holds the ones for a stale
 * repository and a cancelled check. Kind 2 is the navigation's: it makes the nav controller of the
 * activity's context (rememberNavController's initial value).
 */
public final class StaleStatus implements ResultProducer {
    public final Context context;
    public final byte kind;

    public StaleStatus(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // getClass throws a NullPointerException when context is null, before any controller is
        // made.
        this.context.getClass();
        return new NavController();
    }
}
