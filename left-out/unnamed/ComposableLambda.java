/*
 * Packs four captured objects and a kind byte so that one Func2 class can stand for seventeen
 * different two-argument callbacks. Each constructor only fills the fields, with its own mapping
 * from parameters to first through fourth. invoke then switches on kind, casts the fields back and
 * runs that kind's body. Cases 0, 1, 3 and 5 build UI inline with a ComposeScope and an Integer of
 * change flags, opening layout nodes and caching callbacks in remembered slots; the remaining
 * composable cases forward the fields to one rendering function with a fixed flags value. Case 4
 * instead takes two Longs and reports them as progress, and every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import io.github.quatetix.lspstore.R;
import java.util.List;

/**
 * Holds four captured values and a kind byte. invoke runs a different body for each kind and casts
 * the fields to the types that body expects, so each constructor must put its arguments in the
 * fields its kind reads.
 */
public final class ComposableLambda implements Func2 {
    /**
     * Selects the body invoke runs: 0 to 15 each have their own case, and any other byte value,
     * including negative ones, falls through to the default case.
     */
    public final byte kind;
    /**
     * The four captured values are typed Object, so a mismatch between a constructor's placement
     * and a case's casts surfaces only as a ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments go to first, second, third and fourth in parameter order.
     */
    public ComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, byte typeIndex) {
        this.kind = typeIndex;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Not in parameter order: the first Clock goes to third and the second goes to second. The int
     * argument is not stored.
     */
    public ComposableLambda(Object obj, Clock producer, Clock producer2, Clock producer3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        // Cases 2, 7 and 15 read third, then second, then fourth as the callee's Clock arguments,
        // so Clocks stored through this constructor reach those callees in the order they were
        // passed here.
        this.third = producer;
        this.second = producer2;
        this.fourth = producer3;
    }

    /**
     * Always kind 8. producer is stored in fourth and producer2 in third, which is where case 8
     * reads the Func1 and the Clock.
     */
    public ComposableLambda(ScreenModel screen, Func1 converter, Func1 producer, Clock producer2, int i) {
        this.kind = 8;
        this.first = screen;
        this.second = converter;
        // Case 8 passes second, fourth and third to Tree.screenDialog in that order, so converter,
        // producer and producer2 keep their parameter order in that call. Both converter and
        // producer are Func1, so swapping them would still cast without error.
        this.fourth = producer;
        this.third = producer2;
    }

    /**
     * Always kind 3, with holder in fourth, header in second and actions in third, matching what
     * case 3 reads.
     */
    public ComposableLambda(ComposableStep step, MutableValueState holder, Content header, ActionContent actions) {
        this.kind = 3;
        this.first = step;
        // Case 3 reads holder only to build remembered callbacks, header to render first and
        // actions to render second.
        this.fourth = holder;
        this.second = header;
        this.third = actions;
    }

    /**
     * The leading Clock is stored in third. The int argument is not stored.
     */
    public ComposableLambda(Clock producer, Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        // Cases 10 and 12 pass third, first, second and fourth as the callee's first four
        // arguments, so through this constructor the leading Clock comes first in those calls and
        // the other three keep their order.
        this.third = producer;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
    }

    /**
     * Same field order as the first constructor. The int argument is not stored.
     */
    public ComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, byte b) {
        this.kind = b;
        // Gives the same layout as the first constructor, so a case that reads first to fourth in
        // order, such as 0, 1, 4 or 11, sees its arguments exactly as passed here.
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte switchCase = this.kind;
        // rememberedValue() returns this marker while its slot holds nothing, so each "== marker"
        // test below builds its value once and stores it for later passes.
        EmptyMarker marker = ComposerSentinels.EMPTY;
        boolean cacheChanged = false;
        // Every branch, including the skip paths, returns this same instance, so callers get no
        // result that depends on kind.
        UnitValue completed = UnitValue.INSTANCE;
        // Fields are copied to locals once, and each case casts all four of them to the types its
        // body expects.
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // each kind is a different composable body sharing this class
        switch (switchCase) {
            case 0:
                {
                    // A field of the wrong type fails on these casts before the composer is
                    // touched, and obj2 must be a non-null Integer or unboxing throws.
                    StringConsumer linkOpener = (StringConsumer) first;
                    UpdateStateViewModel viewModel = (UpdateStateViewModel) second;
                    Clock producer = (Clock) third;
                    ValueState box = (MutableValueState) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    int compositionId = (Integer) obj2;
                    // When the low two bits of the change flags equal 2, the second argument is
                    // false and the composer may skip the body and jump to the group end.
                    if (composer.shouldExecute(compositionId & 1, (compositionId & 3) != 2)) {
                        // The outer column's modifier is built before the node opens: fill the
                        // maximum size, then a scroll modifier using state from rememberScroll,
                        // then two padding steps.
                        ComposableStep fillClick = PaddingModifiers.padding(PaddingModifiers.paddingOf(ComposeModifiers.scrollable(SizeModifiers.fillMax, ComposeModifiers.rememberScroll(composer), true), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28.0F, 7);
                        // A column measure policy with 12 spacing between its children, built from
                        // a PreviewLambda tagged 1 and the column alignment.
                        ColumnPolicy corners = ColumnLayouts.measurePolicy(new Spacing(12.0F, true, new PreviewLambda((byte) 1)), Alignments.columnAlign, composer, 6);
                        // The hash, the constraints and the materialized modifier are computed
                        // before startNode because the Layouts writes below store them into the
                        // node that startNode opens.
                        int layoutContent = Long.hashCode(composer.compositionId);
                        LocalValues padding = composer.constraints();
                        ComposableStep compiledSpan = MathUtil.applyModifier(composer, fillClick);
                        UiNode.COMPANION.getClass();
                        ColorSet bg = Defaults.primaryTextStyle;
                        // startNode must come before createNode or useNode. On the first
                        // composition inserting is true and a node is created; later passes reuse
                        // the node already there.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(bg);
                        } else {
                            composer.useNode();
                        }
                        // These writes target the node just opened, so they must stay between
                        // startNode and the first child emitted.
                        Layouts.set(composer, Defaults.tertiaryShape, corners);
                        Layouts.set(composer, Defaults.secondaryShape, padding);
                        Layouts.setInt(composer, layoutContent, Defaults.cardShape);
                        Layouts.setBlock(composer, Defaults.dialogShape);
                        Layouts.set(composer, Defaults.primaryShape, compiledSpan);
                        // The top card gets its own RoundedCorners instance. Both cards use 18 on
                        // all four corners.
                        Shapes.card(PaddingModifiers.padding(Dimensions.NONE, 0.0F, 8.0F, 0.0F, 0.0F, 13), null, 0L, 0.0F,
                                new RoundedCorners(18.0F, 18.0F, 18.0F, 18.0F), Colors.topCard, composer, 221190, 14);
                        RoundedCorners cornerShape = new RoundedCorners(18.0F, 18.0F, 18.0F, 18.0F);
                        // The link lambda is rebuilt only when linkOpener changes, so the card
                        // keeps the same click handler across recompositions otherwise.
                        boolean changeMask = composer.changed(linkOpener);
                        Object changeRate = composer.rememberedValue();
                        if (changeMask || changeRate == marker) {
                            // LinkLambda wraps linkOpener with tag 0. It is replaced only when the
                            // composer reports linkOpener as changed or the slot is still empty.
                            changeRate = new LinkLambda(linkOpener, (byte) 0);
                            composer.updateRememberedValue(changeRate);
                        }
                        Shapes.card(null, (Clock) changeRate, 0L, 0.0F, cornerShape, Colors.bottomCard, composer, 221184, 13);
                        // The DiagnosticsState is read from box before the callbacks are built and
                        // then goes straight to ItemRow.render as its first argument.
                        DiagnosticsState modifier = (DiagnosticsState) box.getValue();
                        // Copy and share each take their own remembered slot keyed on viewModel.
                        // Slots are matched by position, so the order of these remember calls must
                        // not change between compositions.
                        boolean delay = composer.changed(viewModel);
                        Object timeLeft = composer.rememberedValue();
                        if (delay || timeLeft == marker) {
                            // This reference names viewModel's copyDiagnostics method by string
                            // and signature. The share reference below differs only in method
                            // name, signature and trailing tag, 1 here and 2 there.
                            timeLeft = new SwitchTask(0, viewModel, UpdateStateViewModel.class, "copyDiagnostics", "copyDiagnostics()V", 0, (byte) 1);
                            composer.updateRememberedValue(timeLeft);
                        }
                        // The double cast needs the remembered object to be both a FunctionRef and
                        // a Clock, so anything else stored in this slot fails here.
                        Clock copyAction = (Clock) (FunctionRef) timeLeft;
                        boolean resetOnChange = composer.changed(viewModel);
                        Object source = composer.rememberedValue();
                        if (resetOnChange || source == marker) {
                            source = new SwitchTask(0, viewModel, UpdateStateViewModel.class, "shareDiagnostics", "shareDiagnostics()V", 0, (byte) 2);
                            composer.updateRememberedValue(source);
                        }
                        // producer is passed unchanged as the fourth argument. Case 2 calls the
                        // same render with its own fields and a fixed flags value.
                        ItemRow.render(modifier, copyAction, (Clock) (FunctionRef) source, producer, composer, 0);
                        // Closes the node opened by startNode above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return completed;
                }
            case 1:
                {
                    CacheEntry cacheEntry = (CacheEntry) first;
                    Intent intent = (Intent) second;
                    Context context = (Context) third;
                    MutableValueState holder = (MutableValueState) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    int compositionId = (Integer) obj2;
                    // Same skip rule as in case 0.
                    if (composer.shouldExecute(compositionId & 1, (compositionId & 3) != 2)) {
                        // Lays out a row holding the app icon, a 12 spacer, a weighted column with
                        // name and version, an optional open-app button, and a final 4 spacer
                        // before a side effect.
                        VerticalAlign weight = Alignments.rowAlign;
                        RowPolicy key = RowLayouts.measurePolicy(Spacings.rowStart, weight, composer, 48);
                        int parameterValue = Long.hashCode(composer.compositionId);
                        LocalValues anchor = composer.constraints();
                        Dimensions dimensions = Dimensions.NONE;
                        ComposableStep applied = MathUtil.applyModifier(composer, dimensions);
                        UiNode.COMPANION.getClass();
                        ColorSet bg = Defaults.primaryTextStyle;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(bg);
                        } else {
                            composer.useNode();
                        }
                        // The slot keys and the dialog block are held in locals because the nested
                        // column and the icon box write the same keys into their own nodes.
                        SlotKey tertiaryShape = Defaults.tertiaryShape;
                        Layouts.set(composer, tertiaryShape, key);
                        SlotKey secondaryShape = Defaults.secondaryShape;
                        Layouts.set(composer, secondaryShape, anchor);
                        Integer parameterHeight = parameterValue;
                        SlotKey cardShape = Defaults.cardShape;
                        Layouts.setInt(composer, parameterHeight, cardShape);
                        ResultRow dialog = Defaults.dialogShape;
                        Layouts.setBlock(composer, dialog);
                        SlotKey primaryShape = Defaults.primaryShape;
                        Layouts.set(composer, primaryShape, applied);
                        // The icon uses the entry's id, name and icon fields, so cacheEntry must
                        // be non-null or this field access throws.
                        ItemRow.appIcon(cacheEntry.id, cacheEntry.name, cacheEntry.icon, 48, composer, 3072);
                        Spacers.add(composer, SizeModifiers.height(dimensions, 12.0F));
                        // The weighted column is the only child of the row that gets a weight, so
                        // it takes whatever width the icon, the spacer and the optional button
                        // leave over.
                        WeightModifier thickness = new WeightModifier(1.0F, true);
                        ColumnPolicy cachedSystem = ColumnLayouts.measurePolicy(Spacings.columnTop, Alignments.columnAlign, composer, 0);
                        int cached = Long.hashCode(composer.compositionId);
                        LocalValues spacer2 = composer.constraints();
                        ComposableStep lifecycle = MathUtil.applyModifier(composer, thickness);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(bg);
                        } else {
                            composer.useNode();
                        }
                        Layouts.set(composer, tertiaryShape, cachedSystem);
                        Layouts.set(composer, secondaryShape, spacer2);
                        // The nested node writes the compositionId hash and the dialog block in
                        // one Slot.reconcile call, where the outer node used setInt and setBlock
                        // separately.
                        Slot.reconcile(cached, composer, cardShape, composer, dialog);
                        Layouts.set(composer, primaryShape, lifecycle);
                        String cacheName = cacheEntry.name;
                        long limit = TextUnits.fontSize(15);
                        // The name is drawn with TextType.Title at font size 15, and the version
                        // line below uses TextType.Mono at 11.5 in the palette's muted colour.
                        Labels.text(cacheName, null, TextType.Title, 0L, 1, 2, null, limit, null, composer, 12804480, 330);
                        String versionName = cacheEntry.version;
                        // A null version is shown as "?".
                        String shownVersion = versionName == null ? "?" : versionName;
                        // The palette comes from the PaletteKey.LOCAL composition local, and this
                        // key is consumed again later for the open-app icon's tint.
                        ColorKey brand = PaletteKey.LOCAL;
                        long size = ((Palette) composer.consume(brand)).muted;
                        long size2 = TextUnits.fontSizeOf(11.5);
                        Labels.text(shownVersion, PaddingModifiers.padding(dimensions, 0.0F, 2.0F, 0.0F, 0.0F, 13).then(SizeModifiers.fillWidth), TextType.Mono, size, 1, 2, null, size2, null, composer,
                                12804528, 320);
                        // Closes the weighted column only. The row opened at the top of this case
                        // stays open until the final endGroup(true) of this case.
                        composer.endGroup(true);
                        // Each branch opens a replaceable group with its own key. Showing or
                        // hiding the button therefore does not shift the slots of the content
                        // after it.
                        if (intent != null) {
                            composer.startReplaceableGroup(1045808308);
                            Spacers.add(composer, SizeModifiers.height(dimensions, 4.0F));
                            ComposableStep modifier = SizeModifiers.size(dimensions, 40.0F);
                            // Bitwise | makes both changed() calls run on every pass.
                            // Short-circuiting would skip a slot read and misalign every
                            // remembered value after it.
                            boolean modifierId = composer.changed(context) | composer.changed(intent);
                            Object cachedSource = composer.rememberedValue();
                            if (modifierId || cachedSource == marker) {
                                // ContextAction captures context and intent with tag 21. The
                                // intent is used only inside this lambda and is never started
                                // during composition.
                                cachedSource = new ContextAction(context, intent, (byte) 21);
                                composer.updateRememberedValue(cachedSource);
                            }
                            // The 40-sized box becomes clickable through surface, which receives
                            // the cached ContextAction as its click handler.
                            ComposableStep withInsets = PaddingModifiers.surface(modifier, false, null, null, (Clock) cachedSource, 15);
                            BoxPolicy source = BoxLayouts.measurePolicy(Alignments.iconAlign, false);
                            int sourceHash = Long.hashCode(composer.compositionId);
                            LocalValues policy = composer.constraints();
                            ComposableStep cached2 = MathUtil.applyModifier(composer, withInsets);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(bg);
                            } else {
                                composer.useNode();
                            }
                            Layouts.set(composer, tertiaryShape, source);
                            Layouts.set(composer, secondaryShape, policy);
                            Slot.reconcile(sourceHash, composer, cardShape, composer, dialog);
                            Layouts.set(composer, primaryShape, cached2);
                            IconImage vector = Layouts.imageVectorBuilder();
                            // The content description is the open_app string resource, resolved
                            // through the composer rather than through context.
                            String description = StringResources.stringResource(R.string.open_app, composer);
                            long content = ((Palette) composer.consume(brand)).muted;
                            // The icon is drawn at size 20 inside the 40 box and tinted with the
                            // muted colour, read again from PaletteKey.LOCAL.
                            IconView.draw(vector, description, SizeModifiers.size(dimensions, 20.0F), content, composer, 384, 0);
                            composer.endGroup(true);
                            // The first call closes the icon box node, and the second closes the
                            // replaceable group.
                            composer.endGroup(false);
                        } else {
                            // This empty group has its own key for the case with no intent.
                            // Switching between the branches therefore replaces the group instead
                            // of reusing the button's slots.
                            composer.startReplaceableGroup(1046439685);
                            composer.endGroup(false);
                        }
                        Spacers.add(composer, SizeModifiers.height(dimensions, 4.0F));
                        // Remembered with no key, so it is built once with the holder present at
                        // that time. A different holder passed later is not picked up.
                        Object builder = composer.rememberedValue();
                        if (builder == marker) {
                            builder = new InfoRowsContent(holder, (byte) 10);
                            composer.updateRememberedValue(builder);
                        }
                        Shapes.sideEffect((Clock) builder, composer, 6);
                        // Closes the outer row node, so everything from the icon to the side
                        // effect must be emitted before this call.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return completed;
                }
            case 2:
                {
                    // A wrapper with no skip check: its fields go to ItemRow.render, the same
                    // function that case 0 calls inline.
                    DiagnosticsState state = (DiagnosticsState) first;
                    Clock copyAction = (Clock) third;
                    Clock shareAction = (Clock) second;
                    Clock refreshAction = (Clock) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    // The incoming change flags are only unboxed, which fails on null. The callee
                    // always receives ImageResources.flags(1) instead.
                    ItemRow.render(state, copyAction, shareAction, refreshAction, composer, ImageResources.flags(1));
                    return completed;
                }
            case 3:
                {
                    // Builds a box whose modifier adds an event handler from a StateUpdater made
                    // once from holder. The header and then the actions render inside that box.
                    ComposableStep step = (ComposableStep) first;
                    MutableValueState holder = (MutableValueState) fourth;
                    Content header = (Content) second;
                    ActionContent actions = (ActionContent) third;
                    ComposeScope composer = (ComposeScope) obj;
                    int compositionId = (Integer) obj2;
                    if (composer.shouldExecute(compositionId & 1, (compositionId & 3) != 2)) {
                        Object rememberedSlotId = composer.rememberedValue();
                        if (rememberedSlotId == marker) {
                            rememberedSlotId = new StateUpdater(holder, (byte) 1);
                            composer.updateRememberedValue(rememberedSlotId);
                        }
                        // onEvent receives the remembered StateUpdater as a Func1. The slot has no
                        // key, so a holder passed on a later pass does not reach the handler.
                        ComposableStep expected = ComposeModifiers.onEvent(step, (Func1) rememberedSlotId);
                        BoxPolicy matcher = BoxLayouts.measurePolicy(Alignments.contentAlign, true);
                        int spacing = Long.hashCode(composer.compositionId);
                        LocalValues sourceState = composer.constraints();
                        ComposableStep packageName = MathUtil.applyModifier(composer, expected);
                        UiNode.COMPANION.getClass();
                        ColorSet bg = Defaults.primaryTextStyle;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(bg);
                        } else {
                            composer.useNode();
                        }
                        Layouts.set(composer, Defaults.tertiaryShape, matcher);
                        Layouts.set(composer, Defaults.secondaryShape, sourceState);
                        Layouts.setInt(composer, spacing, Defaults.cardShape);
                        Layouts.setBlock(composer, Defaults.dialogShape);
                        Layouts.set(composer, Defaults.primaryShape, packageName);
                        // The header renders first with flags 0. The actions then get a Clock
                        // wrapping holder with tag 1, remembered once like the StateUpdater above.
                        header.render(composer, 0);
                        Object end = composer.rememberedValue();
                        if (end == marker) {
                            end = new InfoRowsContent(holder, (byte) 1);
                            composer.updateRememberedValue(end);
                        }
                        actions.render((Clock) end, composer, 6);
                        // Closes the box node, so the header and the actions must both emit before
                        // this line.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return completed;
                }
            case 4:
                {
                    // Not a UI body: obj and obj2 carry progress and total, and the four fields
                    // name the store, the package and where to forward the progress.
                    InstallStore store = (InstallStore) first;
                    String packageId = (String) second;
                    Func2 downloadAction = (Func2) third;
                    String launchAction = (String) fourth;
                    // Both values arrive boxed as Long, so a null in either fails on unboxing
                    // before anything is reported.
                    long progress = (Long) obj;
                    long total = (Long) obj2;
                    ((InstallStore) store.parent).report(packageId, new Progress((byte) 0, progress, total));
                    downloadAction.invoke(launchAction, new Progress((byte) 1, progress, total));
                    return completed;
                }
            case 5:
                {
                    // Renders one header row. The text shown is either the override or label, and
                    // the expanded flag comes from holder, which must hold a non-null Boolean.
                    ModuleDetailUiState uiState = (ModuleDetailUiState) first;
                    Header currentState = (Header) second;
                    String label = (String) third;
                    MutableValueState holder = (MutableValueState) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    int compositionId = (Integer) obj2;
                    // cacheChanged is still false here, so the test reduces to (compositionId & 3)
                    // != 2.
                    if (composer.shouldExecute(compositionId & 1, (compositionId & 3) != 2 ? true : cacheChanged)) {
                        String channel;
                        // The override for this header's key is used only when useOverrides is set
                        // and the map holds a non-null entry. Otherwise label is shown.
                        if (!uiState.useOverrides || (channel = (String) uiState.overrides.get(currentState.key)) == null) {
                            // For example, with useOverrides true and the header's key mapped to a
                            // value, that value is shown; with useOverrides false the map is never
                            // consulted.
                            channel = label;
                        }
                        boolean expanded = (Boolean) holder.getValue();
                        // The key is holder through changedInstance, unlike the changed calls in
                        // cases 0 and 1. The InfoRowsContent tagged 6 is rebuilt only when the
                        // composer reports holder as changed or the slot is still empty.
                        boolean counter = composer.changedInstance(holder);
                        Object version = composer.rememberedValue();
                        if (counter || version == marker) {
                            version = new InfoRowsContent(holder, (byte) 6);
                            composer.updateRememberedValue(version);
                        }
                        // Coroutines.row receives the header, the resolved text, the expanded flag
                        // and the toggle Clock, with flags 8.
                        Coroutines.row(currentState, channel, expanded, (Clock) version, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return completed;
                }
            case 6:
                {
                    // Pure forwarding: the Integer in obj2 is only checked for null, and
                    // ItemRenderers.render gets flags(1) whatever the incoming value.
                    TreeRow packageInfo = (TreeRow) first;
                    SearchBarHost searchBar = (SearchBarHost) second;
                    Func1 type = (Func1) third;
                    ComposableStep tintedIcon = (ComposableStep) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    ItemRenderers.render(packageInfo, searchBar, type, tintedIcon, composer, ImageResources.flags(1));
                    return completed;
                }
            case 7:
                {
                    Hash publicKeyBase64 = (Hash) first;
                    Clock onSave = (Clock) third;
                    Clock onCancel = (Clock) second;
                    Clock onClear = (Clock) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    // This kind passes flags(9) rather than flags(1). The incoming flags are again
                    // ignored.
                    Tree.hashEditor(publicKeyBase64, onSave, onCancel, onClear, composer, ImageResources.flags(9));
                    return completed;
                }
            case 8:
                {
                    // Fields are read in the same layout the kind-8 constructor writes: Func1 from
                    // second and fourth, and the Clock from third.
                    ScreenModel screen = (ScreenModel) first;
                    Func1 state = (Func1) second;
                    Func1 reduxState = (Func1) fourth;
                    Clock accessibilityProvider = (Clock) third;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    Tree.screenDialog(screen, state, reduxState, accessibilityProvider, composer, ImageResources.flags(1));
                    return completed;
                }
            case 9:
                {
                    // Like case 7, this case passes flags(9). metadata and payload are forwarded
                    // without any null check here.
                    PackageEntry metadata = (PackageEntry) first;
                    CacheEntry payload = (CacheEntry) second;
                    Clock arrangement = (Clock) third;
                    Clock alignment = (Clock) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    Coroutines.card(metadata, payload, arrangement, alignment, composer, ImageResources.flags(9));
                    return completed;
                }
            case 10:
                {
                    // third is passed first to actionButton, which matches the constructor that
                    // stores a leading Clock in third.
                    Clock click = (Clock) third;
                    String label = (String) first;
                    ComposableStep painter = (ComposableStep) second;
                    IconImage vector = (IconImage) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    ComposeModifiers.actionButton(click, label, painter, vector, composer, ImageResources.flags(1));
                    return completed;
                }
            case 11:
                {
                    // entries is a raw List, and query, onMenuToggle and onItemClick go to
                    // ListRows.render unchanged with flags(1).
                    List entries = (List) first;
                    String query = (String) second;
                    Func1 onMenuToggle = (Func1) third;
                    ComposableStep onItemClick = (ComposableStep) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    ListRows.render(entries, query, onMenuToggle, onItemClick, composer, ImageResources.flags(1));
                    return completed;
                }
            case 12:
                {
                    // Same read order as case 10: third goes first, then first, second and fourth.
                    Clock unit = (Clock) third;
                    ComposableStep step = (ComposableStep) first;
                    ThemeScope scope = (ThemeScope) second;
                    ReadOp op = (ReadOp) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    Spacers.item(unit, step, scope, op, composer, ImageResources.flags(1));
                    return completed;
                }
            case 13:
                {
                    // Two Strings, a ComposableStep and a ContentBlock go to IconLabels.render
                    // with the fixed flags(3073).
                    String key = (String) first;
                    String sizeModifier = (String) second;
                    ComposableStep bucketKey = (ComposableStep) third;
                    ContentBlock onClick = (ContentBlock) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    IconLabels.render(key, sizeModifier, bucketKey, onClick, composer, ImageResources.flags(3073));
                    return completed;
                }
            case 14:
                {
                    // SearchBarComponents.apply gets the palette, type scale, shape scale and
                    // content, with flags(49).
                    Palette palette = (Palette) first;
                    TypeScale typeScale = (TypeScale) second;
                    ShapeScale shapeScale = (ShapeScale) third;
                    Content content = (Content) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    SearchBarComponents.apply(palette, typeScale, shapeScale, content, composer, ImageResources.flags(49));
                    return completed;
                }
            case 15:
                {
                    // The Clocks are read third, second, fourth, as in cases 2 and 7, and passed
                    // with flags(9).
                    ScrollPosition scrollState = (ScrollPosition) first;
                    Clock modifier = (Clock) third;
                    Clock spacing = (Clock) second;
                    Clock keySelector = (Clock) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    Tree.scrollScreen(scrollState, modifier, spacing, keySelector, composer, ImageResources.flags(9));
                    return completed;
                }
            default:
                {
                    // Any kind not matched above, including values above 15 and negative bytes,
                    // lands here as a header picker, so a kind whose fields hold other types fails
                    // on these casts.
                    List items = (List) first;
                    Header selected = (Header) second;
                    Header current = (Header) third;
                    Func1 onSelect = (Func1) fourth;
                    ComposeScope composer = (ComposeScope) obj;
                    ((Integer) obj2).getClass();
                    Tree.headerPicker(items, selected, current, onSelect, composer, ImageResources.flags(577));
                    return completed;
                }
        }
    }
}
