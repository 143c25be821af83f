/*
 * Keeps the locals of a suspended ModuleSyncManager.updateModules call across a suspension: two
 * maps, an entry list and its iterator, a value and two PendingInstall states. invokeSuspend
 * stores the resumed value, sets the label's sign bit and re-enters updateModules with null
 * arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapFlowContinuation extends Continuation2 {
    public Map firstMap;
    public Map secondMap;
    public List entryList;
    public Iterator entryIterator;
    public Object savedValue;
    public PendingInstall firstState;
    public PendingInstall secondState;
    public Object savedInput;
    public int labelBits;
    public final ModuleSyncManager owner;

    public MapFlowContinuation(final ModuleSyncManager owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object savedInput) {
        this.savedInput = savedInput;
        // set the sign bit of the label before re-entering the owner
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.updateModules(null, null, null, this);
    }
}
