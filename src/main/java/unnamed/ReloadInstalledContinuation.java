/*
 * Stores what reloadInstalled needs to continue after a suspension: the result it resumed with,
 * how far it got in label, and the installed list read so far.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/** The frame of ModuleInstallViewModel.reloadInstalled: the resumed result, the label and the list read. */
public final class ReloadInstalledContinuation extends Continuation2 {
    public Object result;
    public int label;
    public List installed;
    public final ModuleInstallViewModel owner;

    public ReloadInstalledContinuation(ModuleInstallViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as being resumed when it is passed back to
        // reloadInstalled.
        this.label |= Integer.MIN_VALUE;
        return owner.reloadInstalled(this);
    }
}
