/*
 * Composable body that shows its content with a float animated between 0 and 1, depending on
 * whether a transition owner's state equals a fixed target. It reads the owner's current state,
 * remembered outside snapshot observation unless the owner is seeking, and turns it into an
 * initial value, then turns the owner's target state into a target value the same way. Both go to
 * Transitions.createAnimation with a float converter, and the resulting animation drives a
 * remembered layer block. That block becomes the modifier of a layout node that is created or
 * reused, and the content renders into it with the target.
 */
package unnamed;

public final class AnimatedToggle extends LambdaBase implements ComposableFunction2 {
    public final PreferenceCard owner;
    public final ContentInfo transition;
    public final Object target;
    public final ComposableBlock content;

    public AnimatedToggle(PreferenceCard owner, ContentInfo transition, Object target, ComposableBlock content) {
        super(2);
        this.owner = owner;
        this.transition = transition;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o3, Object o2) {
        ComposeScope composable = (ComposeScope) o3;
        int changed = ((Number) o2).intValue();
        Integer zero = 0;
        // The body runs unless the composer allows a skip; the second argument is false only when
        // the low two bits equal 2, so changed=2 passes false while changed=3 passes true.
        if (composable.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TypeConverter converter = Converters.FLOAT;
            PreferenceCard owner = this.owner;
            boolean seeking = owner.isSeeking();
            ContentHolder stateHolder = owner.stateHolder;
            EmptyMarker empty = ComposerSentinels.EMPTY;
            Object currentState;
            // Not seeking: the current state is cached in the remembered slot and read again only
            // when the owner instance changes or the slot is empty. Seeking: it is read fresh on
            // every pass.
            if (!seeking) {
                composable.startGroup(1666573488);
                boolean ownerChanged = composable.changed(owner);
                currentState = composable.rememberedValue();
                if (ownerChanged || currentState == empty) {
                    // Read the current value without notifying the active snapshot's observer.
                    StateSnapshot snapshot = Layouts.currentSnapshot();
                    Converter observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    StateSnapshot previous = Layouts.enterSnapshot(snapshot);
                    try {
                        currentState = stateHolder.currentValue();
                    } finally {
                        // exitSnapshot runs in finally, so the previous snapshot is restored even
                        // if currentValue throws.
                        Layouts.exitSnapshot(snapshot, previous, observer);
                    }
                    composable.updateRememberedValue(currentState);
                }
                composable.endGroup(false);
            } else {
                // An empty group is still opened and closed here, so both branches emit a group.
                composable.startGroup(1666827533);
                composable.endGroup(false);
                currentState = stateHolder.currentValue();
            }
            composable.startGroup(1378811975);
            Object target = this.target;
            boolean atTarget = Equality.areEqual(currentState, target);
            float hidden = 0.0F;
            // 1 when the current state equals the target, else 0; a current state "On" against
            // target "On" starts at 1.
            float initial = atTarget ? 1.0F : 0.0F;
            composable.endGroup(false);
            Float initialValue = initial;
            boolean targetChanged = composable.changed(owner);
            Object targetHolder = composable.rememberedValue();
            // The OwnerState wrapper is rebuilt only when the owner changes or the slot has not
            // been filled yet.
            if (targetChanged || targetHolder == empty) {
                targetHolder = CacheUtils.wrapScope(new OwnerState(owner, (byte) 0));
                composable.updateRememberedValue(targetHolder);
            }
            Object targetState = ((ProducerWrapper) targetHolder).getValue();
            composable.startGroup(1378811975);
            // The target value follows the same 1-or-0 rule, applied to the owner's target state
            // read through the remembered wrapper.
            float targetAlpha = Equality.areEqual(targetState, target) ? 1.0F : hidden;
            composable.endGroup(false);
            Float targetValue = targetAlpha;
            boolean segmentChanged = composable.changed(owner);
            Object segmentHolder = composable.rememberedValue();
            if (segmentChanged || segmentHolder == empty) {
                segmentHolder = CacheUtils.wrapScope(new OwnerState(owner, (byte) 1));
                composable.updateRememberedValue(segmentHolder);
            }
            TransitionSegment segment = (TransitionSegment) ((ProducerWrapper) segmentHolder).getValue();
            composable.startGroup(955869654);
            composable.endGroup(false);
            // The animation object is then keyed, so the layer block is rebuilt only when
            // createAnimation returns a different object.
            TransitionState transitionState = Transitions.createAnimation(owner, initialValue, targetValue, this.transition, converter, composable, 0);
            boolean stateChanged = composable.changed(transitionState);
            Object layerBlock = composable.rememberedValue();
            if (stateChanged || layerBlock == empty) {
                layerBlock = new TransitionLambda(transitionState, (byte) 11);
                composable.updateRememberedValue(layerBlock);
            }
            Converter block = (Converter) layerBlock;
            ComposableStep modifier = Tree.layer(Dimensions.IDENTITY, block);
            LayoutPolicy policy = Theming.remember(UniversalPolicy.TOP_START, false);
            int factoryID = Long.hashCode(composable.compoundKeyHash);
            LocalMap locals = composable.currentLocals();
            ComposableStep materialized = MathUtil.materialize(composable, modifier);
            ChildKey factory = Defaults.primaryTextStyle;
            // A new node is built from the factory while inserting, otherwise the existing node is
            // reused; the calls after it push the policy, locals, compound hash, update and
            // materialized modifier onto it.
            composable.startNode();
            if (composable.inserting) {
                composable.createNode(factory);
            } else {
                composable.useNode();
            }
            Layouts.set(composable, Defaults.tertiaryShape, policy);
            Layouts.set(composable, Defaults.secondaryShape, locals);
            Layouts.setCompositeHash(composable, factoryID, Defaults.cardShape);
            Layouts.setUpdate(composable, Defaults.dialogShape);
            Layouts.set(composable, Defaults.primaryShape, materialized);
            // Content renders into this node with the target and a changed mask of 0.
            content.render(target, composable, zero);
            composable.endGroup(true);
        } else {
            // A skipped pass jumps to the end of the group without emitting anything again.
            composable.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
