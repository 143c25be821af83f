// Stand-in for Compose's merged suspend lambdas (kotlin Function2 of scope and continuation), with
// the kinds the code launches: 19 sets a sheet's predictive-back progress back to 0.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendStep implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public SuspendStep(Object target, Object continuation, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((SheetBackProgress) target).value.setValue(0f);
        return Unit.INSTANCE;
    }
}
