/*
 * Continuation that, when resumed, stores the incoming result, sets the sign bit of state while
 * keeping its lower bits, and re-enters ListLoader.load with itself as the argument.
 */
package unnamed;

import java.util.List;

public final class ListLoadContinuation extends Continuation2 {
    public List items;
    public PageState page;
    public int offset;
    public int limit;
    public Object result;
    public int state;
    public final ListLoader owner;

    public ListLoadContinuation(ListLoader owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
