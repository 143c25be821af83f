package unnamed;

import io.github.quatetix.lspstore.domain.model.PendingInstall$Companion;

import java.util.Objects;

/**
 * An install handed to the package installer that still waits for the user's confirmation:
 * package, download task, the APK file, what was being installed, the version code expected after
 * the install and when it started (epoch millis).
 */
@SerializableModel
public final class PendingInstall {
    public static final PendingInstall$Companion Companion = new PendingInstall$Companion();
    public final String packageName;
    public final String taskId;
    public final String apkPath;
    public final ResolvedInstallTarget target;
    public final Long expectedVersionCode;
    public final long createdAt;

    public PendingInstall(String packageName, String taskId, String apkPath, ResolvedInstallTarget target,
            Long expectedVersionCode, long createdAt) {
        this.packageName = packageName;
        this.taskId = taskId;
        this.apkPath = apkPath;
        this.target = target;
        this.expectedVersionCode = expectedVersionCode;
        this.createdAt = createdAt;
    }

    /** Deserializing constructor: packageName and taskId are required. */
    public PendingInstall(int seen, String packageName, String taskId, String apkPath, ResolvedInstallTarget target,
            Long expectedVersionCode, long createdAt) {
        if (3 != (seen & 3)) {
            StringResources.throwMissingFields(seen, 3, PendingInstallSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.taskId = taskId;
        this.apkPath = (seen & 4) == 0 ? null : apkPath;
        this.target = (seen & 8) == 0 ? null : target;
        this.expectedVersionCode = (seen & 16) == 0 ? null : expectedVersionCode;
        this.createdAt = (seen & 32) == 0 ? 0L : createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PendingInstall)) {
            return false;
        }
        PendingInstall other = (PendingInstall) o;
        return packageName.equals(other.packageName) && taskId.equals(other.taskId)
                && Icons3.areEqual(apkPath, other.apkPath) && Icons3.areEqual(target, other.target)
                && Icons3.areEqual(expectedVersionCode, other.expectedVersionCode) && createdAt == other.createdAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, taskId, apkPath, target, expectedVersionCode, createdAt);
    }

    @Override
    public String toString() {
        return "PendingInstall(packageName=" + packageName + ", taskId=" + taskId + ", apkPath=" + apkPath
                + ", target=" + target + ", expectedVersionCode=" + expectedVersionCode + ", createdAt=" + createdAt + ")";
    }
}
