/*
 * Listens for package broadcasts and, when a package is added, replaced or fully removed, launches
 * a PackageEventTask on the app's coroutine scope with that package name. It returns early and
 * does nothing when the intent has no data URI, no package name or no action, when the action is
 * any other one, or when the application context is not an LspStoreApp.
 */
package io.github.quatetix.lspstore.data.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.github.quatetix.lspstore.LspStoreApp;

import unnamed.Coroutines;
import unnamed.PackageEventTask;

public final class PackageEventReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Dereferencing both arguments makes a null context or intent throw NullPointerException
        // before any work is done.
        context.getClass();
        intent.getClass();
        Uri uri = intent.getData();
        if (uri != null) {
            String packageName = uri.getSchemeSpecificPart();
            if (packageName != null) {
                Context applicationContext = context.getApplicationContext();
                LspStoreApp app = applicationContext instanceof LspStoreApp ? (LspStoreApp) applicationContext : null;
                if (app != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        // The hash code only narrows the candidates: each case confirms the action
                        // with equals and returns on a mismatch, and a match breaks out to launch
                        // the task.
                        switch (action.hashCode()) {
                            case -810471698:
                                if (action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
                                    break;
                                }
                                return;
                            case 1544582882:
                                if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                                    break;
                                }
                                return;
                            case 1580442797:
                                if (action.equals(Intent.ACTION_PACKAGE_FULLY_REMOVED)) {
                                    break;
                                }
                                return;
                            default:
                                return;
                        }
                        // Keep the broadcast alive while the package change is handled on the app scope.
                        BroadcastReceiver.PendingResult result = goAsync();
                        // The PendingResult from goAsync goes to the task, so the broadcast can
                        // stay pending after onReceive returns.
                        Coroutines.launch$default(app.scope, null, null, new PackageEventTask(app, packageName, result, null, (byte) 28), 3);
                    }
                }
            }
        }
    }
}
