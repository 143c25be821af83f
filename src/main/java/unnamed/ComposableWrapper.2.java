package unnamed;

public final class ComposableWrapper implements ComposableFunction2 {
    public final ComposableContent owner;
    public final SlotTableHolder slotTable;
    public final Applier applier;
    public final boolean reusable;
    public final int groupKey;
    public final StateHolder state;
    public final ScopeState scope;
    public final ExceptionThrower context;
    public final ComposableStep stateA;
    public final ComposableStep stateB;
    public final ComposableStep stateC;
    public final ComposableStep stateD;
    public final ActionQueue store;
    public final Options options;
    public final boolean flag;
    public final Converter content;
    public final IntConverter parentCtx;
    public final OwnerRef owner2;

    public ComposableWrapper(
            ComposableContent owner,
            SlotTableHolder slotTable,
            Applier applier,
            int reusable,
            int groupKey,
            StateHolder state,
            ScopeState scope,
            ExceptionThrower context,
            ComposableStep stateA,
            ComposableStep stateB,
            ComposableStep stateC,
            ComposableStep stateD,
            ActionQueue store,
            Options options,
            boolean flag,
            Converter content,
            IntConverter parentCtx,
            OwnerRef owner2) {
        this.owner = owner;
        this.slotTable = slotTable;
        this.applier = applier;
        // The int is stored as a boolean, non-zero meaning true, and is passed on again as 1 or 0.
        this.reusable = reusable != 0;
        this.groupKey = groupKey;
        this.state = state;
        this.scope = scope;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.store = store;
        this.options = options;
        this.flag = flag;
        this.content = content;
        this.parentCtx = parentCtx;
        this.owner2 = owner2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope $composer = (ComposeScope) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed is passed through, and the second argument is false only when the low
        // two bits equal 2. For example, changed 2 gives (0, false) and changed 3 gives (1, true).
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Every field except owner goes to the body; owner only receives the emit call.
            ComposableContent composable = ComposeUtils.composableLambda(-44346382, new ComposableBody(slotTable, applier, reusable ? 1 : 0, groupKey, state, scope, context, stateA, stateB, stateC, stateD, store, options, flag, content, parentCtx, owner2), $composer);
            Integer flags = 6;
            this.owner.emit(composable, $composer, flags);
        }
        else
        {
            // When not executing, nothing is emitted and the current group is skipped; Unit is
            // returned either way.
            $composer.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
