/*
 * Immutable record of one module install: the asset, the task id, the stage, the byte counts and
 * the log lines. Progress is recorded through copy$default, which keeps the task id and replaces
 * the fields chosen by its bit mask. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModuleInstallRun {
    public final PackageInfo2 asset;
    public final String taskId;
    public final InstallStatus stage;
    public final long downloaded;
    public final long total;
    public final List logs;

    /**
     * Starts a run with zero progress and no logs. Bit 4 of i picks the stage, so i = 4 gives
     * QUEUED and i = 0 gives PENDING_CONFIRMATION.
     */
    public ModuleInstallRun(PackageInfo2 asset, String taskId, int i) {
        this(asset, taskId, (i & 4) != 0 ? InstallStatus.QUEUED : InstallStatus.PENDING_CONFIRMATION, 0L, 0L, EmptyList.INSTANCE);
    }

    public ModuleInstallRun(PackageInfo2 asset, String taskId, InstallStatus stage, long downloaded, long total, List logs) {
        // stage must be non-null, since getClass throws NullPointerException otherwise; asset,
        // taskId and logs are stored unchecked.
        stage.getClass();
        this.asset = asset;
        this.taskId = taskId;
        this.stage = stage;
        this.downloaded = downloaded;
        this.total = total;
        this.logs = logs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleInstallRun)) {
            return false;
        }
        ModuleInstallRun moduleInstallRun = (ModuleInstallRun) other;
        if (!Icons3.equal(this.asset, moduleInstallRun.asset) || !Icons3.equal(this.taskId, moduleInstallRun.taskId) || this.stage != moduleInstallRun.stage || this.downloaded != moduleInstallRun.downloaded || this.total != moduleInstallRun.total || !Icons3.equal(this.logs, moduleInstallRun.logs)) {
            return false;
        }
        return true;
    }

    /**
     * asset counts as 0 when null; logs is hashed directly and added last, without a multiplier.
     */
    @Override
    public final int hashCode() {
        PackageInfo2 asset = this.asset;
        return this.logs.hashCode() + Hashing.combineLong(this.total, Hashing.combineLong(this.downloaded, (this.stage.hashCode() + Hashing.combineString((asset == null ? 0 : asset.hashCode()) * 31, 31, this.taskId)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ModuleInstallRun(asset=" + this.asset + ", taskId=" + this.taskId + ", stage=" + this.stage + ", downloaded=" + this.downloaded + ", total=" + this.total + ", logs=" + this.logs + ')';
    }

    /**
     * taskId always comes from the original. Bits 1, 4, 8, 16 and 32 keep asset, stage,
     * downloaded, total and logs. For example, i = 1|4|32 = 37 takes only downloaded and total
     * from the arguments.
     */
    public static ModuleInstallRun copy$default(ModuleInstallRun moduleInstallRun, PackageInfo2 newAsset, InstallStatus newStage, long newDownloaded, long newTotal, ArrayList newLogs, int i) {
        PackageInfo2 asset = (i & 1) != 0 ? moduleInstallRun.asset : newAsset;
        String taskId = moduleInstallRun.taskId;
        InstallStatus stage = (i & 4) != 0 ? moduleInstallRun.stage : newStage;
        long downloaded = (i & 8) != 0 ? moduleInstallRun.downloaded : newDownloaded;
        long total = (i & 16) != 0 ? moduleInstallRun.total : newTotal;
        List logs = (i & 32) != 0 ? moduleInstallRun.logs : newLogs;
        // A null original, task id, stage or logs throws here, before the new run is built.
        moduleInstallRun.getClass();
        taskId.getClass();
        stage.getClass();
        logs.getClass();
        return new ModuleInstallRun(asset, taskId, stage, downloaded, total, logs);
    }
}
