/*
 * Decides whether an installed module has an update. It looks the package up in the repository's
 * module map, drops ignored packages, picks the stable or pre-release channel, and returns an
 * UpdateNode only when that channel's version is newer and is not the one the user skipped. The
 * four captured objects are read by position, so the caller must pass them in the order described
 * below.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * One class serves several one-argument functions, chosen by kind. Kind 15 (the only one built
 * here) maps an installed module to its update, or null when it has none.
 */
public final class ActionRunnable implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ActionRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Kind 15: first is the match result, second the ignored packages, third the packages that
        // follow pre-releases, fourth the skipped version of each package ("code-name").
        InstalledModule installed = (InstalledModule) item;
        String packageName = installed.packageName;
        PackageEntry repoPackage = (PackageEntry) ((Map) ((InstallStore) first).moduleMap).get(packageName);
        // An unmatched module and an ignored one have no update.
        if (repoPackage == null || ((Set) second).contains(packageName)) {
            return null;
        }
        // Packages in third follow pre-releases; all others see only stable versions.
        ReleaseChannel channel = ((Set) third).contains(packageName) ? ReleaseChannel.PRE_RELEASE : ReleaseChannel.STABLE;
        KeyValue found = repoPackage.versionFor(channel);
        if (found == null) {
            return null;
        }
        ModuleVersion version = (ModuleVersion) found.second;
        // Only a higher version code is an update, and not the version the user skipped.
        if (version.code <= installed.versionCode) {
            return null;
        }
        ValueHolder skipped = (ValueHolder) ((Map) fourth).get(packageName);
        // The skip mark is compared as code-name text: a version with code 42 and name "1.2"
        // matches a stored "42-1.2", and no other.
        if (skipped != null && skipped.text.equals(version.code + "-" + version.name)) {
            return null;
        }
        return new UpdateNode(installed, repoPackage, version);
    }
}
