// Stand-in: the launched block of a scroll-by semantics action (a suspend lambda).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Scrolls the host by x and y when the launched coroutine runs. */
public final class UpdateAction implements Function2<Object, Object, Object> {
    public final Host host;
    public final float x;
    public final float y;

    public UpdateAction(Host host, float x, float y, Continuation completion) {
        this.host = host;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        host.update(x, y);
        return Unit.INSTANCE;
    }
}
