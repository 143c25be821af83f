package unnamed;

import io.github.quatetix.lspstore.R;
import kotlin.jvm.functions.Function3;

/**
 * A single composable callback shared by several rows. kind picks the branch in invoke and fixes
 * how first, second and third are cast.
 *
 * The callers of this version use their own kind numbers, which clash with the row kinds 0-5 below
 * (no caller here builds those rows). Each caller's constructor shape maps its kind to a case:
 * <ul>
 * <li>Colors.RenderItems (card, 10): kind 10, the crossfade's filter, invoke(item).</li>
 * <li>ItemRenderers.renderScreen (screen, 1): kind 11, the screen drawn as the provided content,
 *     invoke(composer, changed).</li>
 * <li>NavigationScaffold.ThemedNavigationHost (navigation state, 5): kind 12, the themed content:
 *     NavigationScaffold.ShowNavigationWhenReady(state, composer, 0).</li>
 * <li>UniversalPolicy.dispatch (block, null, 1): kind 13, the response pipeline interceptor,
 *     invoke(context, subject, continuation).</li>
 * <li>ShareInfoContent (onDismiss, onAction, info, 4): kind 14, the hide/restore click,
 *     invoke().</li>
 * <li>ItemRenderers.renderScreen's restart action (screen, flags, 0): kind 15, calls
 *     ItemRenderers.renderScreen again with the same screen, invoke(composer, changed).</li>
 * </ul>
 * Kind 4 draws the translation settings through TranslationSection.render (the same section).
 */
public final class ContentLambda implements ComposableFunction2, Converter, Clock, Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Always kind 5, handled by the default branch: first is a ReleaseChannel, second a Converter,
     * third a ComposableStep.
     */
    public ContentLambda(ReleaseChannel first, boolean flag, Converter second, ComposableStep third, int mask) {
        kind = 5;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * The caller supplies kind. It must match the casts in invoke's branch for that kind, or the
     * call fails with ClassCastException.
     */
    public ContentLambda(Object first, Object second, boolean flag, Clock third, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public ContentLambda(Object first, boolean flag, Clock third, Object second, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    /**
     * Always kind 3, the text-field branch that renders its own layout inline.
     */
    public ContentLambda(String first, Converter second, Clock third, boolean flag) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * The callers' one-value shape. Kind 10 (Colors.RenderItems) stays 10: the one-argument test
     * of a crossfade, where first is the card; an item passes when it is not the card's selected
     * value, so it is dropped from the list. Kind 1 (ItemRenderers.renderScreen) becomes 11: the
     * content provided under the string consumer key, first being the screen's composable lambda.
     * Kind 5 (NavigationScaffold.ThemedNavigationHost) becomes 12, see the class comment.
     */
    public ContentLambda(Object first, byte kind) {
        this.kind = kind == 1 ? (byte) 11 : kind == 5 ? (byte) 12 : kind;
        this.first = first;
        this.second = null;
        this.flag = false;
        this.third = null;
    }

    /** ItemRenderers.renderScreen's restart action (kind 0) becomes 15; flags are its changed flags. */
    public ContentLambda(Object first, int flags, byte kind) {
        this.kind = 15;
        this.first = first;
        this.second = Integer.valueOf(flags);
        this.flag = false;
        this.third = null;
    }

    /**
     * UniversalPolicy's kind 1 becomes 13: the interceptor installed on the response pipeline. It
     * hands (context, subject, continuation) on to block; second is the continuation slot, null
     * when installed.
     */
    public ContentLambda(ComposableContent2 block, Object continuation, byte kind) {
        this.kind = 13;
        this.first = block;
        this.second = continuation;
        this.flag = false;
        this.third = null;
    }

    /**
     * ShareInfoContent's kind 4 becomes 14: the click of the hide/restore row of a module's menu.
     * It closes the menu (onDismiss) and hands onAction the new ignored state, the opposite of
     * info.isModuleIgnored.
     */
    public ContentLambda(Clock onDismiss, Converter onAction, ModuleDetailUiState info, byte kind) {
        this.kind = 14;
        this.first = onDismiss;
        this.second = onAction;
        this.flag = false;
        this.third = info;
    }

    /** Kind 14: the hide/restore click (see the constructor). */
    @Override
    public final Object invoke() {
        ((Clock) this.first).invoke();
        ((Converter) this.second).invoke(Boolean.valueOf(!((ModuleDetailUiState) this.third).isModuleIgnored));
        return UnitValue.INSTANCE;
    }

    /** Kind 13: the pipeline interceptor hands its three arguments on to the plugin's block. */
    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        return ((ComposableContent2) this.first).invoke(context, subject, continuation);
    }

    @Override
    public final Object invoke(Object item) {
        return !Icons3.areEqual(item, ((PreferenceCard) this.first).selected.getValue());
    }

    /**
     * receiver is the composer and changed its change bitmask. Every branch except kind 3 only
     * null-checks changed and passes a fixed constant to updateChangedFlags instead.
     */
    @Override
    public final Object invoke(Object receiver, Object changed) {
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ListItem item = (ListItem) first;
                    LabelResolver resolver = (LabelResolver) second;
                    Clock clock = (Clock) third;
                    ComposeScope scope = (ComposeScope) receiver;
                    ((Integer) changed).getClass();
                    int flags = ImageResources.updateChangedFlags(65);
                    ItemRow.render(item, resolver, this.flag, clock, scope, flags);
                    return unit;
                }
            case 1:
                {
                    ProbedRelease release = (ProbedRelease) first;
                    String text = (String) second;
                    Clock clock = (Clock) third;
                    ComposeScope scope = (ComposeScope) receiver;
                    ((Integer) changed).getClass();
                    int flags = ImageResources.updateChangedFlags(9);
                    Coroutines.releaseRow(release, text, this.flag, clock, scope, flags);
                    return unit;
                }
            case 2:
                {
                    String text = (String) first;
                    Clock clock = (Clock) third;
                    ComposableStep step = (ComposableStep) second;
                    ComposeScope scope = (ComposeScope) receiver;
                    ((Integer) changed).getClass();
                    int flags = ImageResources.updateChangedFlags(1);
                    ImageResources.textRow(text, this.flag, clock, step, scope, flags);
                    return unit;
                }
            case 3:
                {
                    String text = (String) first;
                    Converter converter = (Converter) second;
                    Clock clock = (Clock) third;
                    ComposeScope scope = (ComposeScope) receiver;
                    int intValue = (Integer) changed;
                    // Runs the body only when shouldExecute allows it, based on bit 0 of changed
                    // and whether the low two bits equal 2; otherwise the group is skipped. For
                    // example, changed = 2 passes (bit 0 is 0, second argument false).
                    if (scope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        LayoutPolicy measureRule = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0F, true, new PreviewLambda((byte) 1)),
                                UniversalPolicy.START_BIAS, scope, 6);
                        int hashCode = Long.hashCode(scope.compoundKeyHash);
                        LocalMap locals = scope.currentLocals();
                        ComposableStep step = MathUtil.materialize(scope, Dimensions.EMPTY);
                        Platform.mapSerializer.getClass();
                        ChildKey key = Defaults.primaryTextStyle;
                        // Creates the node while inserting and otherwise reuses the existing one.
                        // The Layouts calls below must come after startNode and before
                        // endGroup(true).
                        scope.startNode();
                        if (scope.inserting) {
                            scope.createNode(key);
                        } else {
                            scope.useNode();
                        }
                        Layouts.set(scope, Defaults.tertiaryShape, measureRule);
                        Layouts.set(scope, Defaults.secondaryShape, locals);
                        Layouts.setKeyHash(scope, hashCode, Defaults.cardShape);
                        Layouts.setUpdate(scope, Defaults.dialogShape);
                        Layouts.set(scope, Defaults.primaryShape, step);
                        String body = StringResources.get(R.string.custom_index_description, scope);
                        ColorKey colorKey = PaletteKey.LOCAL;
                        long bodyColor = ((Palette) scope.consume(colorKey)).textColor;
                        long bodyValue = ResultUtils2.sp(13);
                        TextType textType = TextType.Body;
                        Text.render(body, null, textType, bodyColor, 0, 0, null, bodyValue, null, scope, 12583296, 370);
                        String actionText = StringResources.get(R.string.custom_index_url, scope);
                        KeyboardConfig spec = new KeyboardConfig(7, 115);
                        // The handler is rebuilt only when clock changed or nothing is remembered
                        // yet. Otherwise the cached ValueLambda is reused.
                        boolean changedClock = scope.changed(clock);
                        Object cached = scope.rememberedValue();
                        if (changedClock || cached == ComposerSentinels.EMPTY) {
                            cached = new ValueLambda(clock::invoke, (byte) 5);
                            scope.updateRememberedValue(cached);
                        }
                        Converter handler = (Converter) cached;
                        TextFields.field(text, converter, null, null, null, null, actionText, spec,
                                new KeyboardActionsConfig(handler, null, 62), scope, 12582912, 60);
                        // Both branches open and close a replace group with its own key, so the
                        // group nesting is the same whichever way the flag goes.
                        if (this.flag) {
                            scope.startReplaceGroup(1754792616);
                            Text.render(StringResources.get(R.string.custom_index_invalid, scope), null, textType,
                                    ((Palette) scope.consume(colorKey)).highlightColor, 0, 0, null, ResultUtils2.sp(13), null, scope,
                                    12583296, 370);
                            scope.endGroup(false);
                        } else {
                            scope.startReplaceGroup(1755077072);
                            scope.endGroup(false);
                        }
                        // Closes the node opened by startNode.
                        scope.endGroup(true);
                    } else {
                        scope.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    TranslatorConfig config = (TranslatorConfig) first;
                    Clock clock = (Clock) third;
                    Converter converter = (Converter) second;
                    ComposeScope scope = (ComposeScope) receiver;
                    ((Integer) changed).getClass();
                    int flags = ImageResources.updateChangedFlags(1);
                    TranslationSection.render(config, this.flag, clock, converter, scope, flags);
                    return unit;
                }
            case 11:
                {
                    // ItemRenderers.renderScreen's content: the screen itself, drawn under the
                    // provided string consumer; skipped when nothing changed.
                    ComposeScope scope = (ComposeScope) receiver;
                    int intValue = (Integer) changed;
                    if (scope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        ((ComposableFunction2) first).invoke(scope, 0);
                    } else {
                        scope.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                // ItemRenderers.renderScreen run again with the same screen and flags.
                ItemRenderers.renderScreen((ScreenModel) first, (ComposeScope) receiver, ImageResources.updateChangedFlags((Integer) second | 1));
                return unit;

            case 12:
                {
                    // NavigationScaffold.ThemedNavigationHost's themed content: the navigation
                    // once onboarding is known to be done; skipped when nothing changed.
                    ComposeScope scope = (ComposeScope) receiver;
                    int intValue = (Integer) changed;
                    if (scope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        NavigationScaffold.ShowNavigationWhenReady((kotlinx.coroutines.flow.StateFlow) first, scope, 0);
                    } else {
                        scope.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles kind 5 and any other kind not listed above.
            default:
                {
                    ReleaseChannel channel = (ReleaseChannel) first;
                    Converter converter = (Converter) second;
                    ComposableStep step = (ComposableStep) third;
                    ComposeScope scope = (ComposeScope) receiver;
                    ((Integer) changed).getClass();
                    int flags = ImageResources.updateChangedFlags(1);
                    Coroutines2.channelRow(channel, this.flag, converter, step, scope, flags);
                    return unit;
                }
        }
    }
}
