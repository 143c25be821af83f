/*
 * Packs a one-byte kind and a payload into a two-argument function: invoke switches on the kind
 * and reads the payload and both arguments as that case needs, so what the two arguments mean
 * differs per case. Composable cases take a scope and an Integer flag word, then draw, skip to the
 * group end, or re-enter a render function with new flags. Other cases update maps, sets or atomic
 * references, fold coroutine context elements, compute bottom-sheet anchors or build summary text.
 * Both constructors only store kind and payload, and both fields are final, so each instance runs
 * the same case on every call.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import io.github.quatetix.lspstore.R;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Runs one of 29 behaviours chosen by kind. Each case casts payload and both arguments to its own
 * types, so a kind paired with the wrong payload fails with ClassCastException. Any kind above 28
 * falls through to the RemoteAction title branch at the end. ItemRenderers builds kinds 0 (a code
 * block's text), 7 (renderSections' restart) and 8 (a table row's cells); kind 12 is the "update
 * all" summary text that InstalledUpdateState holds as its completion.
 */
public final class DispatchFunction2 implements ComposableFunction2 {
    /**
     * Selects the case in invoke; 0 to 28 each have a case, and any other value, negative bytes
     * included, reaches the RemoteAction branch after the switch.
     */
    public final byte kind;
    /**
     * Receiver for the chosen case, cast to that case's own type on every call.
     */
    public final Object payload;

    public DispatchFunction2(byte b2, int n2, Object object) {
        this.kind = b2;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b2 = this.kind;
        // Cases 16, 19, 20, 25 and 27 can return this while it is still null: no anchor for the
        // current sheet state, nothing drained, nothing saved, an unexpected pending value, or no
        // character found.
        Object result = null;
        // Holds the change flags in some composable cases and is the counter in case 12, whose
        // FAILED, SKIPPED and CANCELLED counts depend on it starting at 0.
        int n2 = 0;
        // Case 1's answer; it stays false unless a bounds test sets it.
        boolean bl2 = false;
        switch (b2) {
            case 0: {
                ListEntry listEntry = (ListEntry)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                int n3 = (Integer)object2;
                // The text is emitted only when shouldExecute accepts bit 0 of the flags and the
                // test that the low two bits are not 2. For n3 = 2 it gets (0, false); for n3 = 3
                // it gets (1, true). When it refuses, the group is skipped to its end.
                if (composeScope.shouldExecute(n3 & 1, (n3 & 3) != 2)) {
                    String string = ((CodeEntry)listEntry).code;
                    GenericTypefaceFamily textStyle = TextType.Mono;
                    // Mono text at 12.5 sp, coloured with the palette's onSurface read from the
                    // composition.
                    long l = TextUnits.sp(12.5);
                    long l2 = ((Palette)composeScope.consume(PaletteKey.INSTANCE)).onSurface;
                    Text.text(string, SizeModifiers.fillMaxWidth, textStyle, l2, 0, 0, null, l, null, composeScope, 12583344, 368);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ExceptionThrower exceptionThrower = (ExceptionThrower)this.payload;
                RectF rectF = (RectF)object;
                RectF rectF2 = (RectF)object2;
                // Both rectangles become Bounds before the test, so the comparison works on Bounds
                // and not on RectF.
                Bounds bounds = Flows.toBounds(rectF);
                Bounds bounds2 = Flows.toBounds(rectF2);
                // Payload kind 19 asks whether the two bounds overlap. Every other kind asks
                // whether the second rectangle contains the centre of the first.
                switch (exceptionThrower.kind) {
                    default: {
                        bl2 = bounds2.contains(bounds.center());
                        break;
                    }
                    case 19: {
                        bl2 = bounds.overlaps(bounds2);
                    }
                }
                return bl2;
            }
            case 2: {
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.payload;
                String string = (String)object;
                Function1 function1 = (Function1)object2;
                // The getClass() calls throw NullPointerException on a null key or function before
                // the map is read.
                string.getClass();
                function1.getClass();
                // A missing key is treated as QUEUED. The status is wrapped in a new Cell and
                // passed through the function, and only the returned Cell's status is written
                // back, replacing any earlier entry for the key.
                InstallStatus taskState = (InstallStatus)concurrentHashMap.get(string);
                concurrentHashMap.put(string, ((Cell)function1.invoke(new Cell(taskState == null ? InstallStatus.QUEUED : taskState, 0L, 0L, 14))).status);
                return Unit.INSTANCE;
            }
            case 3: {
                Subscriptions subscriptions = (Subscriptions)this.payload;
                ((Integer)object).getClass();
                // One argument may match several of Subscription, Listener and Disposable. The
                // matching branches run in that order, so it is registered and attached before it
                // is disposed.
                if (object2 instanceof Subscription) {
                    Subscription subscription = (Subscription)object2;
                    ObjectSet objectSet = subscriptions.set;
                    // The subscription set is created on the first Subscription and then kept in
                    // the payload for later calls.
                    if (objectSet == null) {
                        ObjectSet empty = ObjectSets.EMPTY;
                        objectSet = new ObjectSet();
                        subscriptions.set = objectSet;
                    }
                    objectSet.plusAssign(subscription);
                    subscriptions.registry.register(subscription);
                }
                if (object2 instanceof Listener) {
                    subscriptions.attach((Listener)object2);
                }
                if (object2 instanceof Disposable) {
                    ((Disposable)object2).dispose();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Renderers renderers = (Renderers)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // The incoming flag word is only null-checked. The render is re-entered with flags
                // from updateChangedFlags(1), not with the caller's value.
                RendererViews.render(renderers, composeScope, ImageResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ReadOp readOp = (ReadOp)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // The label is read inside a replaceable group with a fixed key. The group is
                // closed with endGroup(false) before the string is returned.
                composeScope.startReplaceableGroup(666084174);
                String string = readOp.label;
                composeScope.endGroup(false);
                return string;
            }
            case 6: {
                ModuleDetailUiState moduleDetailUiState = (ModuleDetailUiState)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                n2 = (Integer)object2;
                // Same flag gate as kind 0: the install log list is shown only when shouldExecute
                // accepts, otherwise the group is skipped.
                if (composeScope.shouldExecute(n2 & 1, (n2 & 3) != 2)) {
                    Coroutines.showList(moduleDetailUiState.installLogs, composeScope, 0);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SectionList sectionList = (SectionList)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // Restart path: renderSections runs again for the same list, with flags from
                // updateChangedFlags(9) in place of the caller's.
                ItemRenderers.renderSections(sectionList, composeScope, ImageResources.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 8: {
                TableRow selectableRow = (TableRow)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                n2 = (Integer)object2;
                if (composeScope.shouldExecute(n2 & 1, (n2 & 3) != 2)) {
                    // The row's cells go to renderSections with the fixed flag value 8.
                    ItemRenderers.renderSections(selectableRow.row, composeScope, 8);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                IconSpec iconSpec = (IconSpec)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // Redraws the icon with flags from updateChangedFlags(1); the incoming Integer is
                // only null-checked.
                Icons3.draw(iconSpec, composeScope, ImageResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                PackageEntry packageEntry = (PackageEntry)this.payload;
                ComposeScope composeScope2 = (ComposeScope)object;
                n2 = (Integer)object2;
                // Builds a vertically centred row holding the item icon, a 10-unit spacer and a
                // weighted column with the name and summary texts. Each layout node is started,
                // then created or reused, then given its measure policy, local map, hash and
                // modifier before its children are emitted.
                if (composeScope2.shouldExecute(n2 & 1, (n2 & 3) != 2)) {
                    VerticalAlignment fontWeightToken = UniversalPolicy.CENTER_VERTICALLY;
                    Dimensions dimensions = Dimensions.INSTANCE;
                    RowPolicy companion = RowPolicies.rowMeasurePolicy(Arrangements.start, fontWeightToken, composeScope2, 48);
                    n2 = Long.hashCode(composeScope2.contextHash);
                    LocalMap constraints = composeScope2.currentConstraints();
                    ComposableStep composableStep = MathUtil.materialize(composeScope2, dimensions);
                    Platform.companion.getClass();
                    ChildKey childKey = Defaults.primaryTextStyle;
                    composeScope2.startNode();
                    // A new node is created only while the scope is inserting; otherwise the
                    // current node is reused. The slot updates below run on both paths, so a
                    // reused node also gets the current policy, constraints and modifier.
                    if (composeScope2.inserting) {
                        composeScope2.createNode(childKey);
                    } else {
                        composeScope2.useNode();
                    }
                    SlotKey tertiaryShape = Defaults.tertiaryShape;
                    Layouts.set(composeScope2, tertiaryShape, companion);
                    SlotKey secondaryShape = Defaults.secondaryShape;
                    Layouts.set(composeScope2, secondaryShape, constraints);
                    Integer n3 = n2;
                    SlotKey cardShape = Defaults.cardShape;
                    Layouts.setHash(composeScope2, n3, cardShape);
                    ReadOp dialogShape = Defaults.dialogShape;
                    Layouts.apply(composeScope2, dialogShape);
                    SlotKey primaryShape = Defaults.primaryShape;
                    Layouts.set(composeScope2, primaryShape, composableStep);
                    ItemRow.render(packageEntry, 36, null, composeScope2, 56, 4);
                    Spacer.spacer(composeScope2, SizeModifiers.padding(dimensions, 10.0f));
                    // Weight 1 with fill set lets the text column take the width left after the
                    // icon and spacer.
                    WeightModifier borderStroke = new WeightModifier(1.0f, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Alignment.TOP, UniversalPolicy.start, composeScope2, 0);
                    // The column needs its own hash, constraints and modifier, read the same way
                    // as the row's before its node starts.
                    int n4 = Long.hashCode(composeScope2.contextHash);
                    LocalMap constraints2 = composeScope2.currentConstraints();
                    ComposableStep composableStep2 = MathUtil.materialize(composeScope2, borderStroke);
                    composeScope2.startNode();
                    if (composeScope2.inserting) {
                        composeScope2.createNode(childKey);
                    } else {
                        composeScope2.useNode();
                    }
                    Layouts.set(composeScope2, tertiaryShape, columnPolicy);
                    Layouts.set(composeScope2, secondaryShape, constraints2);
                    Slot.update(n4, composeScope2, cardShape, composeScope2, dialogShape);
                    Layouts.set(composeScope2, primaryShape, composableStep2);
                    Text.text(packageEntry.name, null, TextType.Body, 0L, 1, 2, null, TextUnits.sp(13.5), null, composeScope2, 12804480, 330);
                    Text.text(packageEntry.summary, null, TextType.Label, ((Palette)composeScope2.consume(PaletteKey.INSTANCE)).onSurfaceVariant, 1, 2, null, TextUnits.sp(11), null, composeScope2, 12804480, 322);
                    // Two endGroup(true) calls close the column node and then the row node,
                    // matching the two startNode calls.
                    composeScope2.endGroup(true);
                    composeScope2.endGroup(true);
                } else {
                    composeScope2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ContentBlock contentBlock = (ContentBlock)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // Invokes the payload block with flags from updateChangedFlags(1); the incoming
                // Integer is only null-checked.
                contentBlock.invoke(composeScope, ImageResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                InstallStatus taskState = InstallStatus.CANCELLED;
                InstallStatus taskState2 = InstallStatus.SKIPPED;
                InstallStatus taskState3 = InstallStatus.FAILED;
                Context context = (Context)this.payload;
                Batch batch = (Batch)object;
                Collection collection = (Collection)object2;
                batch.getClass();
                collection.getClass();
                // cells holds the batch's reason entries. When it has any entry, the summary is
                // FAILURES whatever the cell statuses are.
                Collection cells = batch.cells;
                Summary summary;
                // The first matching state in priority order decides the summary.
                decided: {
                    if (cells.isEmpty()) {
                        for (Object item : collection) {
                            if (((Cell)item).status == taskState3) {
                                summary = Summary.FAILURES;
                                break decided;
                            }
                        }
                        for (Object item : collection) {
                            if (((Cell)item).status == taskState2) {
                                summary = Summary.SKIPPED;
                                break decided;
                            }
                        }
                        for (Object item : collection) {
                            if (((Cell)item).status == taskState) {
                                summary = Summary.CANCELLED;
                                break decided;
                            }
                        }
                        // Reached only with no FAILED, SKIPPED or CANCELLED cell. A positive
                        // batch.size gives PROCESSED. Otherwise PROCESSED is chosen only when some
                        // cell is ALREADY_RUNNING, and COMPLETED when none is. Example: empty
                        // cells and statuses {SKIPPED, CANCELLED} stop at the SKIPPED loop.
                        if (batch.size <= 0) {
                            for (Object item : collection) {
                                if (((Cell)item).status == InstallStatus.ALREADY_RUNNING) {
                                    summary = Summary.PROCESSED;
                                    break decided;
                                }
                            }
                            summary = Summary.COMPLETED;
                        } else {
                            summary = Summary.PROCESSED;
                        }
                    } else {
                        summary = Summary.FAILURES;
                    }
                }
                // Ordinals 0 to 4 select the failed, skipped, cancelled, running and done texts.
                // Any other ordinal ends in Logger.fail() and a null return.
                int ordinal = summary.ordinal();
                if (ordinal == 0) {
                    for (Object item : collection) {
                        // Counts FAILED cells. The ++n2 < 0 test catches int overflow and calls
                        // SettingKeys.throwOverflow(); the throw null after it is reached only if
                        // that call returns.
                        if (((Cell)item).status == taskState3 && ++n2 < 0) {
                            SettingKeys.throwOverflow();
                            throw null;
                        }
                    }
                    // The count both picks the plural quantity and fills the format argument. With
                    // 2 FAILED cells, n2 = 2 is passed for both.
                    String quantityString = context.getResources().getQuantityString(R.plurals.batch_update_failed, n2, Integer.valueOf(n2));
                    quantityString.getClass();
                    StringBuilder builder = new StringBuilder(quantityString);
                    // Only the first three reason entries are appended, each on a new line as the
                    // name, a colon and a space, then the detail.
                    for (ReasonEntry reasonEntry : (List<ReasonEntry>)JoinUtils.take(cells, 3)) {
                        String string2 = reasonEntry.detail;
                        // A reason without detail gets localized text chosen by its kind's
                        // ordinal: 0 is no release and 1 is install failed. Any other ordinal
                        // calls Logger.fail() and makes the whole summary null.
                        if (string2 == null) {
                            int kindOrdinal = reasonEntry.kind.ordinal();
                            int n5;
                            if (kindOrdinal != 0) {
                                if (kindOrdinal != 1) {
                                    Logger.fail();
                                    return null;
                                }
                                n5 = R.string.batch_reason_install_failed;
                            } else {
                                n5 = R.string.batch_reason_no_release;
                            }
                            string2 = context.getString(n5);
                            string2.getClass();
                        }
                        builder.append('\n');
                        builder.append(reasonEntry.name);
                        builder.append(": ");
                        builder.append(string2);
                    }
                    return builder.toString();
                }
                String quantityString;
                if (ordinal == 1) {
                    // Same overflow-checked count as the failure branch, this time of SKIPPED
                    // cells, used for the skipped plural.
                    for (Object item : collection) {
                        if (((Cell)item).status == taskState2 && ++n2 < 0) {
                            SettingKeys.throwOverflow();
                            throw null;
                        }
                    }
                    quantityString = context.getResources().getQuantityString(R.plurals.batch_update_skipped, n2, Integer.valueOf(n2));
                    quantityString.getClass();
                    return quantityString;
                }
                if (ordinal == 2) {
                    // Counts CANCELLED cells for the cancelled plural, with the same overflow
                    // check.
                    for (Object item : collection) {
                        if (((Cell)item).status == taskState && ++n2 < 0) {
                            SettingKeys.throwOverflow();
                            throw null;
                        }
                    }
                    quantityString = context.getResources().getQuantityString(R.plurals.batch_update_cancelled, n2, Integer.valueOf(n2));
                    quantityString.getClass();
                    return quantityString;
                }
                if (ordinal == 3) {
                    // The running and done texts are fixed strings with no count.
                    quantityString = context.getString(R.string.batch_update_running);
                    quantityString.getClass();
                    return quantityString;
                }
                if (ordinal == 4) {
                    quantityString = context.getString(R.string.batch_update_done);
                    quantityString.getClass();
                    return quantityString;
                }
                Logger.fail();
                return null;
            }
            case 13: {
                ComposableStep composableStep = (ComposableStep)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // Applies the payload step with flags from updateChangedFlags(1); the incoming
                // Integer is only null-checked.
                Flows.apply(composableStep, composeScope, ImageResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Emitter emitter = (Emitter)this.payload;
                Lock lock = (Lock)object;
                // Forwards the Assignment's value to the payload Emitter.
                emitter.emit(((Assignment)object2).value);
                return Unit.INSTANCE;
            }
            case 15: {
                Runner runner = (Runner)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // The flags come first and the scope second in this call, the reverse of the other
                // render calls here.
                runner.run(ImageResources.updateChangedFlags(1), composeScope);
                return Unit.INSTANCE;
            }
            case 16: {
                SheetValue sheetValue = SheetValue.PartiallyExpanded;
                SheetValue sheetValue2 = SheetValue.Expanded;
                SheetHost sheetHost = (SheetHost)this.payload;
                ContainerSize containerSize = (ContainerSize)object;
                // f2 is the full available height and gives the Hidden anchor. The low 32 bits of
                // packed are the content height. PartiallyExpanded is added at f2/2 only when the
                // content is taller than that. Expanded is added at f2 minus the content height,
                // floored at 0, when the height is non-zero. Example: f2 = 1000 and height 800
                // give 1000, 500 and 200. Height 300 gives 1000 and 700.
                float f2 = ProgressValue.value(((ProgressValue)object2).raw);
                Map map = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                map.put(hidden, f2);
                float height = (int)(containerSize.packed & 0xFFFFFFFFL);
                float half = f2 / 2.0f;
                if (height > half) {
                    map.put(sheetValue, half);
                }
                int heightPx = (int)(containerSize.packed & 0xFFFFFFFFL);
                if (heightPx != 0) {
                    map.put(sheetValue2, Math.max(0.0f, f2 - heightPx));
                }
                AnchorMap anchorMap = new AnchorMap(map);
                // The target keeps the current value when it is still an anchor. Current ordinal 0
                // gives Hidden. Ordinal 1 gives Expanded if present, else Hidden. Ordinal 2 gives
                // PartiallyExpanded, else Expanded, else Hidden. Any other ordinal calls
                // Logger.fail() and returns null.
                int ordinal = ((SheetValue)sheetHost.anchoredState.currentValue.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger.fail();
                            return result;
                        }
                        if (!map.containsKey(sheetValue)) {
                            sheetValue = map.containsKey(sheetValue2) ? sheetValue2 : hidden;
                        }
                        sheetValue2 = sheetValue;
                    } else if (!map.containsKey(sheetValue2)) {
                        sheetValue2 = hidden;
                    }
                } else {
                    sheetValue2 = hidden;
                }
                // Returns the anchor map paired with the chosen target value.
                return new KeyValue(anchorMap, sheetValue2);
            }
            case 17: {
                ComposableScope composableScope = (ComposableScope)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                n2 = (Integer)object2;
                // The content is composed into the scope's current constraints only when
                // shouldExecute accepts the flags; otherwise the group is skipped.
                if (composeScope.shouldExecute(n2 & 1, (n2 & 3) != 2)) {
                    composeScope.composeContent(composableScope, composeScope.currentConstraints(), null, false);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                OnboardingPermissions onboardingPermissions = (OnboardingPermissions)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // Renders the onboarding permissions with flags from updateChangedFlags(1); the
                // incoming Integer is only null-checked.
                Tree.render(onboardingPermissions, composeScope, ImageResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Tracker tracker = (Tracker)this.payload;
                Set set = (Set)object;
                // Under the tracker's lock, and only while its state compares at or after Idle,
                // the changed objects are added to pending and drain() supplies a value to resume.
                // SetFilter objects whose test(1) is false are left out.
                synchronized (tracker.lock) {
                    if (((RunState)tracker.state.getValue()).compareTo(RunState.Idle) >= 0) {
                        ObjectSet objectSet = tracker.pending;
                        if (set instanceof ObjectSetView) {
                            ObjectSet viewSet = ((ObjectSetView)set).set;
                            Object[] objectArray = viewSet.keys;
                            long[] lArray = viewSet.metadata;
                            // Scans metadata one long at a time up to index length minus 2,
                            // reading keys at group index times eight plus slot.
                            int n6 = lArray.length - 2;
                            if (n6 >= 0) {
                                int n7 = 0;
                                while (true) {
                                    long l2 = lArray[n7];
                                    // Skip metadata groups whose slots are all empty or deleted.
                                    if ((~l2 << 7 & l2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // n8 is 8 for every group before the last and 7 for the
                                        // last one; the break after that group ends the scan.
                                        int n8 = 8 - (~(n7 - n6) >>> 31);
                                        for (int i2 = 0; i2 < n8; ++i2) {
                                            // Only slots whose low byte is below 128 are read.
                                            // Shifting right by 8 moves the next slot's byte into
                                            // place.
                                            if ((l2 & 0xFFL) < 128L) {
                                                Object t3 = objectArray[(n7 << 3) + i2];
                                                if (!(t3 instanceof SetFilter) || ((SetFilter)t3).test(1)) {
                                                    objectSet.add(t3);
                                                }
                                            }
                                            l2 >>= 8;
                                        }
                                        if (n8 != 8) break;
                                    }
                                    if (n7 == n6) break;
                                    ++n7;
                                }
                            }
                        } else {
                            // Other set types are walked with their own iterator, using the same
                            // filter.
                            for (Object t3 : set) {
                                if (t3 instanceof SetFilter && !((SetFilter)t3).test(1)) continue;
                                objectSet.add(t3);
                            }
                        }
                        result = tracker.drain();
                    }
                }
                // Resuming happens after the synchronized block, so the resumed code never runs
                // while tracker.lock is held.
                if (result != null) {
                    ((Resumable)result).resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SaverHolder saverHolder = (SaverHolder)this.payload;
                SaveScope saveScope = (SaveScope)object;
                StateHolder2 stateHolder = (StateHolder2)object2;
                // Only StateObject holders can be saved. The saved form of the current value is
                // wrapped with the same snapshot policy. A null save result gives null; any other
                // holder type is logged and also gives null.
                if (stateHolder instanceof StateObject) {
                    StateObject stateObject = (StateObject)stateHolder;
                    Object object4 = saverHolder.save(saveScope, stateObject.getValue());
                    if (object4 != null) {
                        SnapshotPolicy snapshotPolicy = stateObject.policy();
                        snapshotPolicy.getClass();
                        result = new MutableState(object4, snapshotPolicy);
                    }
                } else {
                    Logger.log("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            }
            case 21: {
                StateHolderOwner stateHolderOwner = (StateHolderOwner)this.payload;
                // Fold step over context elements. n5 counts the elements that match the
                // collector's context.
                int n5 = (Integer)object;
                CoroutineContext.Element contextElement = (CoroutineContext.Element)object2;
                CoroutineContext.Key key = contextElement.getKey();
                CoroutineContext.Element collectElement = stateHolderOwner.collectContext.get(key);
                // For the Job key, the emitting job must descend from the collector's job.
                // ScopedJob parents are followed through a volatile read at the PARENT offset, and
                // the walk stops at the collector's job or at the first job that is not a
                // ScopedJob.
                if (key == Job.Key) {
                    Job job = (Job)collectElement;
                    Job current = (Job)contextElement;
                    // Walk up the emitting job's parents until the collector's job or a non-scoped job is reached.
                    while (current != null) {
                        if (current == job || !(current instanceof ScopedJob)) {
                            result = current;
                            break;
                        }
                        ScopedJob scopedJob = (ScopedJob)current;
                        ChildJob childJob = (ChildJob)Unsafes.INSTANCE.getObjectVolatile(scopedJob, Offsets.PARENT);
                        if (childJob != null) {
                            current = childJob.getParent();
                            continue;
                        }
                        // With no parent the walk ends and result stays null. That passes the
                        // check below only when the collector has no job, and then the count is
                        // not incremented.
                        current = null;
                    }
                    // Any other ancestor throws IllegalStateException. A match with a non-null job
                    // adds one to the count.
                    if (result != job) {
                        String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString();
                        throw new IllegalStateException(message);
                    }
                    if (job != null) {
                        n5++;
                    }
                } else if (contextElement != collectElement) {
                    n5 = Integer.MIN_VALUE;
                } else {
                    n5++;
                }
                return n5;
            }
            case 22: {
                Host host = (Host)this.payload;
                float f2 = (Float)object;
                float f3 = (Float)object2;
                // Starts an UpdateAction with the two floats in the host's scope and returns true.
                LanguageNames.launch(host.getScope(), null, null, new UpdateAction(host, f2, f3, null), 3);
                return Boolean.TRUE;
            }
            case 23: {
                Holder holder = (Holder)this.payload;
                Lock lock = (Lock)object;
                Assignment assignment = (Assignment)object2;
                // The lock is reset before the new value is stored into the holder.
                lock.reset();
                holder.value = assignment.value;
                return Unit.INSTANCE;
            }
            case 24: {
                // The payload is cast to ChangeObserver and used through its Completion type.
                Completion completion = (ChangeObserver)this.payload;
                Set set = (Set)object;
                // onChanged is called once, with the whole set, as soon as one element passes: it
                // is not a SetFilter, or its test(4) is true. An empty set, or one where every
                // element fails, causes no call.
                if (set instanceof ObjectSetView) {
                    ObjectSet viewSet = ((ObjectSetView)set).set;
                    Object[] objectArray = viewSet.keys;
                    long[] lArray = viewSet.metadata;
                    int n5 = lArray.length - 2;
                    if (n5 >= 0) {
                        int n7 = 0;
                        while (true) {
                            long l2 = lArray[n7];
                            // Skip metadata groups whose slots are all empty or deleted.
                            if ((~l2 << 7 & l2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                int n8 = 8 - (~(n7 - n5) >>> 31);
                                for (int i2 = 0; i2 < n8; ++i2) {
                                    if ((l2 & 0xFFL) < 128L) {
                                        Object element = objectArray[(n7 << 3) + i2];
                                        if (!(element instanceof SetFilter) || ((SetFilter)element).test(4)) {
                                            completion.onChanged(set);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    l2 >>= 8;
                                }
                                if (n8 != 8) break;
                            }
                            if (n7 == n5) break;
                            ++n7;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable)set;
                // An empty collection returns before an iterator is created.
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (element instanceof SetFilter && !((SetFilter)element).test(4)) {
                            continue;
                        }
                        break;
                    }
                    return Unit.INSTANCE;
                }
                completion.onChanged(set);
                return Unit.INSTANCE;
            }
            case 25: {
                Notifier notifier = (Notifier)this.payload;
                Set set = (Set)object;
                AtomicReference pending = notifier.pendingChanges;
                // pending holds null, a single Set, or a List of earlier changes. The new set is
                // merged with it into a set of both sets or a longer list, then published with
                // compareAndSet.
                retry:
                while (true) {
                    Object object5 = pending.get();
                    Collection collection;
                    if (object5 == null) {
                        collection = (Collection)set;
                    } else if (object5 instanceof Set) {
                        collection = SettingKeys.setOf(new Set[]{(Set)object5, set});
                    } else {
                        // Any other stored type triggers a warning and an abort, and null is
                        // returned.
                        if (!(object5 instanceof List)) {
                            Diagnostics.warn("Unexpected notification");
                            Logger.abort();
                            return result;
                        }
                        collection = JoinUtils.plus((Collection)object5, SettingKeys.toList(set));
                    }
                    // The same compareAndSet is retried only while the reference still holds the
                    // value that was read. If another thread changed it, the merge is recomputed
                    // from a fresh read.
                    while (!pending.compareAndSet(object5, collection)) {
                        if (pending.get() != object5) {
                            continue retry;
                        }
                    }
                    // A Notification is posted only after the merged change has been published,
                    // and only when shouldNotify returns true.
                    if (notifier.shouldNotify()) {
                        notifier.scheduler.post(new Notification(notifier, (byte)18));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 26: {
                Exporter exporter = (Exporter)this.payload;
                String string = (String)object;
                List list = (List)object2;
                string.getClass();
                list.getClass();
                // Both arguments are null-checked before they go to the exporter.
                exporter.export(string, list);
                return Unit.INSTANCE;
            }
            case 27: {
                char[] cArray = (char[])this.payload;
                CharSequence sequence = (CharSequence)object;
                int n5 = (Integer)object2;
                sequence.getClass();
                // Searches for any of the payload characters at or after the given start index. A
                // hit returns the index paired with match length 1; no hit returns null.
                int index = StringUtil.indexOfAny(sequence, cArray, n5, false);
                if (index >= 0) {
                    result = new KeyValue(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }
            case 28: {
                TextClassification textClassification = (TextClassification)this.payload;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // Same pattern as kind 5: the classification label is read inside a fixed-key
                // replaceable group that is closed before returning.
                composeScope.startReplaceableGroup(950061013);
                String string = String.valueOf(textClassification.getLabel());
                composeScope.endGroup(false);
                return string;
            }
        }
        RemoteAction remoteAction = (RemoteAction)this.payload;
        ComposeScope composeScope = (ComposeScope)object;
        ((Integer)object2).intValue();
        composeScope.startReplaceableGroup(-1376593684);
        // The action title is read inside its own fixed-key group and returned as a String.
        String string = remoteAction.getTitle().toString();
        composeScope.endGroup(false);
        return string;
    }

    public DispatchFunction2(Object object, byte b2) {
        this.kind = b2;
        this.payload = object;
    }
}
