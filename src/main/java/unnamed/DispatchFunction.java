/*
 * Composable lambda that takes a composer scope and change flags. When the scope says to run, it
 * provides Color2(seed) as the content color local and renders writer under it; otherwise it skips
 * to the end of the group. Both kind values follow the same path.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchFunction implements ComposableFunction2 {

    public final byte kind;

    public final long seed;

    public final ContentWriter writer;

    public DispatchFunction(long seed, ContentWriter writer, byte kind) {
        this.kind = kind;
        this.seed = seed;
        this.writer = writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentWriter writer = this.writer;
        long seed = this.seed;
        switch (kind) {
            case 0:
                ComposeScope scope = (ComposeScope) obj;
                int i = ((Number) obj2).intValue();
                // Bit 0 of the flags is passed on, and the second argument is false only when the
                // low two bits equal 2. For example, flags 6 gives false, while flags 3 gives
                // true.
                if (scope.shouldExecute(i & 1, (i & 3) != 2)) {
                    Coroutines2.provideLocal(ContentColorLocal.local.provides(new Color2(seed)), writer, scope, 8);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeScope scope2 = (ComposeScope) obj;
                int i2 = ((Number) obj2).intValue();
                if (scope2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    Coroutines2.provideLocal(ContentColorLocal.local.provides(new Color2(seed)), writer, scope2, 8);
                } else {
                    scope2.skipToGroupEnd();
                    return unit;
                }
                return unit;
        }
    }
}
