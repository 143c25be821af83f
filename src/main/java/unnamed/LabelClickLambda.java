/*
 * Handles a tap on an installed-module row. It runs the dismiss callback first, then builds an
 * intent for the package by kind and starts it. When there is nothing to start, it returns
 * quietly.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Click handler of the installed-module rows of the share sheet. It closes the sheet, then acts on
 * the installed package: kind 0 opens the app through its launcher intent, kind 1 opens the
 * system's app info page for it.
 */
public final class LabelClickLambda implements Clock {
    public final Clock onDismiss;
    public final Context context;
    public final String packageName;
    public final byte kind;

    public LabelClickLambda(Clock onDismiss, Context context, String packageName, byte kind) {
        this.onDismiss = onDismiss;
        this.context = context;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Dismiss runs before any intent is built, so the sheet closes even when nothing opens
        // afterwards.
        this.onDismiss.invoke();
        Intent intent;
        // Only kind 0 takes the launcher branch; every other kind opens the app info page.
        if (this.kind == 0) {
            // A module with no launcher activity has no launch intent, so nothing opens.
            intent = this.context.getPackageManager().getLaunchIntentForPackage(this.packageName);
            if (intent == null) {
                return kotlin.Unit.INSTANCE;
            }
        } else {
            // Uri.fromParts gives a URI of the form package:<packageName>, which the settings
            // action reads to pick the app to show.
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.packageName, null));
        }
        // The context may be the application, so the activity starts in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles the page; the click does nothing.
        }
        // Every path, including the two that open nothing, ends by returning Unit.
        return kotlin.Unit.INSTANCE;
    }
}
