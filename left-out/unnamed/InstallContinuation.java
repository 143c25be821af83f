/*
 * Continuation for InstallationRunner.execute. Its public fields hold the strings, file, targets,
 * counters and flags that execute keeps across suspension points, and label tracks the point to
 * resume from.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;

public final class InstallContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final InstallationRunner runner;
    public String firstString;
    public String secondString;
    public ModuleAsset asset;
    public File file;
    public String thirdString;
    public ResolvedInstallTarget target;
    public String fourthString;
    public String fifthString;
    public PendingInstall pendingInstall;
    public String sixthString;
    public ResolvedInstallTarget secondTarget;
    public ResultHolder resultHolder;
    public Object firstObject;
    public Object secondObject;
    public Serializable firstSerializable;
    public Serializable secondSerializable;
    public long savedLong;
    public boolean savedFlag;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;

    public InstallContinuation(InstallationRunner installationRunner, Continuation2 continuation) {
        super(continuation);
        runner = installationRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption the result is stored and the sign bit of label is set. execute is then
        // called again with this continuation, and every other argument is null, zero or false, so
        // the real values travel in this continuation's fields.
        return this.runner.execute(null, null, null, null, null, null, null, 0L, null, false, this);
    }
}
