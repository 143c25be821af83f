/*
 * Either holds an InstalledModule with a reusable flag, or holds a Context and RemoteConfig used
 * to read installed packages from the package manager. equals, hashCode and toString use only
 * module and reusable. getInstalledModule needs an instance built with the Context constructor,
 * because only that one sets context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.Collections;

public final class InstalledPackageRead {
    public final InstalledModule module;
    public final boolean reusable;

    /** Set on the container's reader of installed packages only. */
    public final Context context;
    public final RemoteConfig json;

    public InstalledPackageRead(InstalledModule installedModule, boolean bl) {
        this.module = installedModule;
        this.reusable = bl;
        this.context = null;
        this.json = null;
    }

    /** The container's reader of installed packages, over the package manager. */
    public InstalledPackageRead(Context context, RemoteConfig json) {
        this.module = null;
        this.reusable = false;
        // The application context is stored, so the reader is tied to the application and not to
        // the caller's component.
        this.context = context.getApplicationContext();
        this.json = json;
    }

    /**
     * The installed package packageName as a module record, or null when it is not installed. Its
     * description is the Xposed meta-data "xposeddescription" when it has one.
     */
    public final InstalledModule getInstalledModule(String packageName) {
        PackageInfo info;
        try {
            // GET_META_DATA makes applicationInfo.metaData available for the description lookup. A
            // package that is not installed ends in null.
            info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        // Without applicationInfo, the label stays the package name and the description stays
        // null.
        String label = packageName;
        String description = null;
        if (info.applicationInfo != null) {
            label = String.valueOf(info.applicationInfo.loadLabel(context.getPackageManager()));
            Bundle meta = info.applicationInfo.metaData;
            Object text = meta != null ? meta.get("xposeddescription") : null;
            description = text != null ? String.valueOf(text) : null;
        }
        // Fields not read from the package are fixed as null, false and an empty list. The version
        // code is the long form, and lastUpdateTime is passed through.
        return new InstalledModule(packageName, label, info.versionName, info.getLongVersionCode(), null, false,
                description, Collections.emptyList(), info.lastUpdateTime);
    }

    @Override
    public final boolean equals(Object object) {
        // Equal when it is the same instance, or when it is another InstalledPackageRead with an
        // equal module and the same reusable flag.
        if (this != object && (!(object instanceof InstalledPackageRead) || !this.module.equals(((InstalledPackageRead)object).module) || this.reusable != ((InstalledPackageRead)object).reusable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the module hash and the flag with the usual factor of 31, consistent with
        // equals.
        return this.module.hashCode() * 31 + Boolean.hashCode(this.reusable);
    }

    @Override
    public final String toString() {
        return "InstalledPackageRead(module=" + this.module + ", reusable=" + this.reusable + ")";
    }
}
