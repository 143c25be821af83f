/*
 * Adapts two kinds of composable call to one two-argument invoke. One constructor stores the
 * arguments for a WrappedContent.render call, and the other stores the pieces of a ComposableBody
 * that is emitted through an owner. Each constructor fills only its own group of fields and leaves
 * the other group null, zero or false. invoke picks the path by whether owner is set, treating its
 * first argument as the ComposeScope and its second as the changed bits.
 */
package unnamed;

public final class ComposableWrapper implements Callback2, ComposableFunction2 {
    public final ComposableBlock content;
    public final Label firstLabel;
    public final Label secondLabel;
    public final ComposableBlock leading;
    public final ComposableBlock trailing;
    public final float size;
    public final InsetsSpec insets;
    public final Palette palette;
    public final int changedFlags;
    public final int defaultFlags;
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
    public final Converter contentConverter;
    public final IntConverter parentCtx;
    public final OwnerRef owner2;


    /**
     * Rendering variant: owner stays null, and that is what later sends invoke down the
     * WrappedContent path.
     */
    public ComposableWrapper(ComposableBlock content, Label firstLabel, Label secondLabel, ComposableBlock leading, ComposableBlock trailing, float size, InsetsSpec insets, Palette palette, int changedFlags, int defaultFlags) {
        this.content = content;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.leading = leading;
        this.trailing = trailing;
        this.size = size;
        this.insets = insets;
        this.palette = palette;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.owner = null;
        this.slotTable = null;
        this.applier = null;
        this.reusable = false;
        this.groupKey = 0;
        this.state = null;
        this.scope = null;
        this.context = null;
        this.stateA = null;
        this.stateB = null;
        this.stateC = null;
        this.stateD = null;
        this.store = null;
        this.options = null;
        this.flag = false;
        this.contentConverter = null;
        this.parentCtx = null;
        this.owner2 = null;
    }

    /**
     * Emit variant: the int reusable is folded into a boolean, so any nonzero value such as 5 is
     * kept only as true and is passed on later as 1.
     */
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
        this.contentConverter = content;
        this.parentCtx = parentCtx;
        this.owner2 = owner2;
        this.content = null;
        this.firstLabel = null;
        this.secondLabel = null;
        this.leading = null;
        this.trailing = null;
        this.size = 0.0f;
        this.insets = null;
        this.palette = null;
        this.changedFlags = 0;
        this.defaultFlags = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Made by the second constructor: the body goes to owner's emit call.
        if (this.owner != null) {
            return invokeBody(obj, obj2);
        }
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored changed bits before ChangeFlags.update; the default
        // bits go through the same update without it.
        int changed = ChangeFlags.update(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        WrappedContent.render(this.content, this.firstLabel, this.secondLabel, this.leading, this.trailing, this.size, this.insets, this.palette, composeScope, changed, ChangeFlags.update(defaults));
        return NoResult.INSTANCE;
    }

    /**
     * Runs the body only when the composer agrees, given bit 0 of changed and whether the low two
     * bits differ from 2; otherwise it skips the current group.
     */
    private Object invokeBody(Object obj, Object obj2) {
        ComposeScope $composer = (ComposeScope) obj;
        int changed = (Integer) obj2;
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Each run wraps a new ComposableBody, capturing every stored field, as a composable
            // lambda under a fixed key, then hands it to owner.emit with the flag value 6.
            ComposableContent composable = ComposeUtils.composableLambda(-44346382, new ComposableBody(slotTable, applier, reusable ? 1 : 0, groupKey, state, scope, context, stateA, stateB, stateC, stateD, store, options, flag, contentConverter, parentCtx, owner2), $composer);
            Integer flags = 6;
            this.owner.emit(composable, $composer, flags);
        }
        else
        {
            $composer.skipCurrentGroup();
        }

        // Unlike the rendering path, this path returns Unit.INSTANCE rather than
        // NoResult.INSTANCE.
        return Unit.INSTANCE;
    }
}
