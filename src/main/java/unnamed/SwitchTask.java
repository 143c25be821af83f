/*
 * Packs many zero-argument actions into one function-reference class: invoke switches on the
 * opcode byte given at construction and casts the inherited receiver to the type that case
 * expects, so an opcode paired with the wrong receiver fails with ClassCastException. Most cases
 * update a view model's MutableStateFlow through a compare-and-set retry loop, restart a coroutine
 * job after cancelling the previous one, or call a refresh method. Others copy or share
 * diagnostics text, open a content capture session, dispatch focus changes to listeners, or queue
 * an install batch. Unlisted opcodes fall to the default branch, which refreshes a
 * ModuleInstallViewModel.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import io.github.quatetix.lspstore.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchTask extends ReflectiveFunctionReference implements ResultProducer, Clock {
    /**
     * Selects the branch of invoke and stays fixed for the object's lifetime.
     */
    public final byte opcode;

    public SwitchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.opcode = opcode;
    }

    /**
     * Each branch returns Unit.INSTANCE except opcodes 3, 5 and 11, which return a session or
     * null, the loader's result, and a focus node.
     */
    @Override // unnamed.ResultProducer
    public final Object invoke() {
        byte opcode = this.opcode;
        switch (opcode) {
            case 0:
                MutableStateFlow stateFlow0 = ((UpdateStateViewModel) this.receiver).stateFlow;
                Object value0;
                // Read, copy, compareAndSet: if another writer replaced the value in between, the
                // set fails and the copy is rebuilt from the newer value, so no concurrent update
                // is lost. Every state write below uses the same loop.
                do {
                    value0 = stateFlow0.getValue();
                } while (!stateFlow0.compareAndSet(value0, DiagnosticsState.copy((DiagnosticsState) value0, null, null, null, 0, 0, 0L, 0L, null, false, null, null, 1023)));
                return Unit.INSTANCE;
            case 1:
                // Copies the diagnostics text to the clipboard, then stores the copied notice in
                // the state slot that opcode 0 sets to null.
                UpdateStateViewModel updateStateViewModel = (UpdateStateViewModel) this.receiver;
                MutableStateFlow stateFlow = updateStateViewModel.stateFlow;
                String text = ((DiagnosticsState) stateFlow.getValue()).toText();
                ModuleSyncManager moduleSyncManager = updateStateViewModel.repository;
                // The clip label is the same fixed title that opcode 2 uses as the share subject.
                Object systemService = moduleSyncManager.context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("LSP Store diagnostics", text));
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, DiagnosticsState.copy((DiagnosticsState) value, null, null, null, 0, 0, 0L, 0L, null, false, null, moduleSyncManager.context.getString(R.string.diagnostics_copied), 1023)));
                return Unit.INSTANCE;
            case 2:
                UpdateStateViewModel updateStateViewModel2 = (UpdateStateViewModel) this.receiver;
                // Builds a plain-text send intent with the same diagnostics text and opens it
                // through a chooser; any Throwable from starting it is swallowed, so this branch
                // still returns Unit.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "LSP Store diagnostics");
                intent.putExtra("android.intent.extra.TEXT", ((DiagnosticsState) updateStateViewModel2.stateFlow.getValue()).toText());
                intent.addFlags(268435456);
                try {
                    Context context = updateStateViewModel2.repository.context;
                    Intent createChooser = Intent.createChooser(intent, context.getString(R.string.diagnostics_share));
                    createChooser.addFlags(268435456);
                    context.startActivity(createChooser);
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            case 3:
                View view = (View) this.receiver;
                // On API level 30 and higher the view is prepared before its content capture
                // session is read; a view without a session yields null instead of an
                // AutofillSession.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewHelper.prepare(view);
                }
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                return contentCaptureSession != null ? new AutofillSession(contentCaptureSession, view) : null;
            case 4:
                ItemCallbackHolder itemCallbackHolder = (ItemCallbackHolder) this.receiver;
                // The launched job is not kept, so nothing here cancels an earlier run before
                // starting another.
                Coroutines2.launch$default(ScopeProvider.scopeOf(itemCallbackHolder), null, null, new CoroutineTask(itemCallbackHolder, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 5:
                return ((ItemLoader) this.receiver).load();
            case 6:
                MutableStateFlow stateFlow2 = ((ReleaseDetailViewModel) this.receiver).stateFlow;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, ReleaseDetailState.copy$default((ReleaseDetailState) value2, false, null, null, false, null, null, null, null, 127)));
                return Unit.INSTANCE;
            case 7:
                ReleaseDetailViewModel releaseDetailViewModel2 = (ReleaseDetailViewModel) this.receiver;
                // Cancels any previous job before launching and storing the new one, so a new call
                // replaces the task this view model started before.
                CancellableJob cancellableJob = releaseDetailViewModel2.job;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                releaseDetailViewModel2.job = Coroutines2.launch$default(ScopeProvider.scopeOf(releaseDetailViewModel2), null, null, new CoroutineTask(releaseDetailViewModel2, null, (byte) 5), 3);
                return Unit.INSTANCE;
            case 8:
                // Resets the detail state, writing an empty string and EmptyList into two of its
                // slots.
                MutableStateFlow stateFlow3 = ((ReleaseDetailViewModel) this.receiver).stateFlow;
                Object value3;
                do {
                    value3 = stateFlow3.getValue();
                } while (!stateFlow3.compareAndSet(value3, ReleaseDetailState.copy$default((ReleaseDetailState) value3, false, null, null, false, null, "", EmptyList.INSTANCE, null, 135)));
                return Unit.INSTANCE;
            case 9:
                ItemController itemController = (ItemController) this.receiver;
                // Same cancel-then-relaunch pattern as opcode 7, here for an ItemController;
                // opcode 19 repeats it for the search view model.
                CancellableJob cancellableJob2 = itemController.job;
                if (cancellableJob2 != null) {
                    cancellableJob2.cancel(null);
                }
                itemController.job = Coroutines2.launch$default(ScopeProvider.scopeOf(itemController), null, null, new CoroutineTask(itemController, null, (byte) 6), 3);
                return Unit.INSTANCE;
            case 10:
                // Focus dispatch: listeners reached from the active focus get its state, every
                // other listener in the set gets Inactive, and both pending sets are emptied at
                // the end.
                FocusState focusState = FocusState.Inactive;
                FocusHost focusHost = (FocusHost) this.receiver;
                IdentitySet identitySet = focusHost.invalidatedNodes;
                IdentitySet identitySet2 = focusHost.focusListeners;
                FocusManager focusManager = focusHost.manager;
                FocusNode activeFocus = focusManager.getActiveFocus();
                // With no active focus every listener in the set is told Inactive. If a focus node
                // exists but is detached, neither branch runs and no listener is notified.
                if (activeFocus == null) {
                    // Walk the occupied slots of the listener set's backing table
                    Object[] elements = identitySet2.elements;
                    long[] metadata = identitySet2.metadata;
                    // Groups 0 through metadata.length - 2 are scanned: a length of 3 means groups
                    // 0 and 1, and a length below 2 skips the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group whose masked metadata equals 0x8080808080808080 is passed
                            // over without looking at its slots.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 before lastGroup and 7 at lastGroup, because
                                // ~(group - lastGroup) >>> 31 is 0 for a negative difference and 1
                                // for zero; after a group with fewer than 8 slots the scan stops.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Each metadata byte describes one slot, lowest byte first; a
                                    // byte below 128 marks a slot whose element is notified, and
                                    // the shift by 8 moves to the next byte.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusChangeListener) elements[(group << 3) + slot]).onFocusStateChanged(focusState);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeFocus.isAttached) {
                    // An invalidated active node has its cache cleared before its focus state is
                    // read.
                    if (identitySet.contains(activeFocus)) {
                        activeFocus.clearCache();
                    }
                    FocusState focusState2 = activeFocus.getFocusState();
                    if (!activeFocus.chainHead.isAttached) {
                        Check.fail("visitAncestors called on an unattached node");
                    }
                    ChainLink chainLink = activeFocus.chainHead;
                    LayoutNodeEntity requireLayoutNode = NodeUtils.getLayoutNode(activeFocus);
                    // Counts links carrying bit 1024 seen so far while walking up from the active
                    // node; a listener met while the count is at most 1 gets the active node's
                    // state, later ones get ActiveParent.
                    int targetCount = 0;
                    while (requireLayoutNode != null) {
                        // A layout node's chain is scanned only when its aggregate mask shares a
                        // bit with 5120, so other nodes are passed over without visiting their
                        // links.
                        if ((((ChainLink) requireLayoutNode.nodeChain.tail).aggregateMask & 5120) != 0) {
                            while (chainLink != null) {
                                int kindMask = chainLink.kindMask;
                                if ((kindMask & 5120) != 0) {
                                    if ((kindMask & 1024) != 0) {
                                        targetCount++;
                                    }
                                    if ((chainLink instanceof FocusChangeListener) && identitySet2.contains(chainLink)) {
                                        if (targetCount <= 1) {
                                            ((FocusChangeListener) chainLink).onFocusStateChanged(focusState2);
                                        } else {
                                            ((FocusChangeListener) chainLink).onFocusStateChanged(FocusState.ActiveParent);
                                        }
                                        // Notified listeners leave the set so the sweep below does
                                        // not also tell them Inactive.
                                        identitySet2.remove(chainLink);
                                    }
                                }
                                chainLink = chainLink.next;
                            }
                        }
                        // The walk moves to the parent layout node and restarts at the head of its
                        // modifier chain; it ends when there is no parent.
                        requireLayoutNode = requireLayoutNode.getParentNode();
                        chainLink = null;
                        if (requireLayoutNode != null) {
                            ModifierChain modifierChain = requireLayoutNode.nodeChain;
                            if (modifierChain != null) {
                                chainLink = (ChainTail) modifierChain.head;
                            }
                        }
                    }
                    // Walk the occupied slots of the listener set's backing table
                    Object[] elements = identitySet2.elements;
                    long[] metadata = identitySet2.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusChangeListener) elements[(group << 3) + slot]).onFocusStateChanged(focusState);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Focus is cleared when no node holds it or the root reports Inactive.
                if (focusManager.getActiveFocus() == null || focusManager.rootNode.getFocusState() == focusState) {
                    focusManager.clearFocus();
                }
                // Both sets are emptied and the dirty flag reset, so the next run starts with no
                // pending nodes or listeners.
                identitySet.clear();
                identitySet2.clear();
                focusHost.dirty = false;
                return Unit.INSTANCE;
            case 11:
                return FocusNode.of(((FocusRequest) this.receiver).target);
            // Opcodes 12, 13, 15 and 16 all call refresh(true); opcode 14 clears the query to an
            // empty string.
            case 12:
                ((ReleaseListViewModel) this.receiver).refresh(true);
                return Unit.INSTANCE;
            case 13:
                ((ReleaseListViewModel) this.receiver).refresh(true);
                return Unit.INSTANCE;
            case 14:
                ((ReleaseListViewModel) this.receiver).updateQuery("");
                return Unit.INSTANCE;
            case 15:
                ((ReleaseListViewModel) this.receiver).refresh(true);
                return Unit.INSTANCE;
            case 16:
                ((ReleaseListViewModel) this.receiver).refresh(true);
                return Unit.INSTANCE;
            case 17:
                ((ModuleSearchViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
            case 18:
                ((ModuleSearchViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
            case 19:
                ModuleSearchViewModel moduleSearchViewModel = (ModuleSearchViewModel) this.receiver;
                CancellableJob cancellableJob3 = moduleSearchViewModel.job;
                if (cancellableJob3 != null) {
                    cancellableJob3.cancel(null);
                }
                moduleSearchViewModel.job = Coroutines2.launch$default(ScopeProvider.scopeOf(moduleSearchViewModel), null, null, new SearchTask(moduleSearchViewModel, null, (byte) 28), 3);
                return Unit.INSTANCE;
            case 20:
                ModuleSearchViewModel moduleSearchViewModel2 = (ModuleSearchViewModel) this.receiver;
                MutableStateFlow stateFlow4 = moduleSearchViewModel2.queryState;
                // Validates the trimmed query in this order: empty, longer than 64 characters,
                // already in names by StringCompare.equals with its flag set, or names already
                // holding 50 entries; the first match picks the localized error.
                String query = StringUtil.trim(((SearchUiState) stateFlow4.getValue()).query).toString();
                Context context2 = moduleSearchViewModel2.holder.context;
                String error;
                if (query.length() == 0) {
                    error = context2.getString(R.string.keyword_error_empty);
                } else if (query.length() > 64) {
                    error = context2.getResources().getQuantityString(R.plurals.keyword_error_too_long, 64, Integer.valueOf(64));
                } else {
                    List names = moduleSearchViewModel2.names;
                    boolean duplicate = false;
                    if (names == null || !names.isEmpty()) {
                        Iterator iterator = names.iterator();
                        while (iterator.hasNext()) {
                            if (StringCompare.equals((String) iterator.next(), query, true)) {
                                duplicate = true;
                                break;
                            }
                        }
                    }
                    if (duplicate) {
                        error = context2.getString(R.string.keyword_error_duplicate);
                    } else if (moduleSearchViewModel2.names.size() >= 50) {
                        error = context2.getResources().getQuantityString(R.plurals.keyword_error_too_many, 50, Integer.valueOf(50));
                    } else {
                        error = null;
                    }
                }
                // An error is stored in the search state and no search starts; otherwise a
                // SearchCoroutine runs for the trimmed query. Example: 65 characters after
                // trimming gives the too-long message.
                if (error != null) {
                    Object value4;
                    do {
                        value4 = stateFlow4.getValue();
                    } while (!stateFlow4.compareAndSet(value4, SearchUiState.copy$default((SearchUiState) value4, false, null, null, null, false, null, error, null, 191)));
                } else {
                    Coroutines2.launch$default(ScopeProvider.scopeOf(moduleSearchViewModel2), null, null, new SearchCoroutine(moduleSearchViewModel2, query, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            case 21:
                MutableStateFlow stateFlow5 = ((ModuleSearchViewModel) this.receiver).queryState;
                Object value5;
                do {
                    value5 = stateFlow5.getValue();
                } while (!stateFlow5.compareAndSet(value5, SearchUiState.copy$default((SearchUiState) value5, false, null, null, null, false, null, null, null, 175)));
                return Unit.INSTANCE;
            case 22:
                MutableStateFlow stateFlow6 = ((ModuleInstallViewModel) this.receiver).stateFlow;
                Object value6;
                do {
                    value6 = stateFlow6.getValue();
                } while (!stateFlow6.compareAndSet(value6, InstalledUiState.copy$default((InstalledUiState) value6, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, null, null, false, 0, null, 0, 3145727)));
                return Unit.INSTANCE;
            case 23:
                Unit unit = Unit.INSTANCE;
                VariantFlow variantFlow = ((ModuleInstallViewModel) this.receiver).variantFlow;
                // The version counter is bumped and the running job cancelled and cleared before
                // the state is rewritten.
                variantFlow.version++;
                CancellableJob cancellableJob4 = variantFlow.job;
                if (cancellableJob4 != null) {
                    cancellableJob4.cancel(null);
                }
                variantFlow.job = null;
                MutableStateFlow stateFlow7 = variantFlow.owner.viewModel.stateFlow;
                Object value7;
                do {
                    value7 = stateFlow7.getValue();
                } while (!stateFlow7.compareAndSet(value7, InstalledUiState.copy$default((InstalledUiState) value7, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, null, null, false, 0, null, 0, 4161535)));
                return unit;
            case 24:
                InstallFlow installFlow = ((ModuleInstallViewModel) this.receiver).installFlow;
                // Cancellation happens only while a batch job exists; otherwise nothing changes.
                CancellableJob cancellableJob5 = installFlow.job;
                if (cancellableJob5 != null) {
                    // attempt is bumped so it no longer matches the number opcode 25 handed to the
                    // batch coroutine at launch.
                    installFlow.attempt++;
                    installFlow.job = null;
                    StoreManager storeManager = installFlow.store;
                    if (storeManager != null) {
                        Set keys = ((ConcurrentHashMap) storeManager.store).keySet();
                        // Copy the keys first, removal changes the map
                        Iterator it = CollectionsKt.toList((Iterable) keys).iterator();
                        while (it.hasNext()) {
                            storeManager.remove((String) it.next());
                        }
                    }
                    installFlow.store = null;
                    cancellableJob5.cancel(null);
                    // After cancelling, a callback built from this flow is posted to the owner.
                    installFlow.owner.post(new InstallFlow$cancelInFlightBatch$1(installFlow, (byte) 0));
                }
                return Unit.INSTANCE;
            case 25:
                Unit unit2 = Unit.INSTANCE;
                InstallFlow installFlow2 = ((ModuleInstallViewModel) this.receiver).installFlow;
                // Ids to leave out: those being processed, rows whose status TaskStateFilter
                // accepts, keys of the skipped map, and pending ids.
                Set processing = ((InstalledUiState) installFlow2.state.current()).processingIds.keySet();
                Map rowStates = ((InstalledUiState) installFlow2.state.current()).rowStates;
                LinkedHashMap activeRows = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) rowStates.entrySet()) {
                    if (TaskStateFilter.accepts(((Cell) entry.getValue()).status)) {
                        activeRows.put(entry.getKey(), entry.getValue());
                    }
                }
                Set plus = SetOps.plus(SetOps.plus(SetOps.plus(processing, (Iterable) activeRows.keySet()), (Iterable) ((Map) ((MutableStateFlow) installFlow2.skippedMap.selected).getValue()).keySet()), installFlow2.pending);
                Iterable updates = ((InstalledUiState) installFlow2.state.current()).updates;
                ArrayList arrayList = new ArrayList();
                for (Object node : updates) {
                    // Keeps only updates whose package id is in none of those sets.
                    if (!plus.contains(((UpdateNode) node).repoPackage.id)) {
                        arrayList.add(node);
                    }
                }
                // A batch starts only if something is left and no batch is already running.
                if (!arrayList.isEmpty() && !((InstalledUiState) installFlow2.state.current()).batchRunning) {
                    installFlow2.attempt++;
                    int attempt = installFlow2.attempt;
                    int size = arrayList.size();
                    InstallStore installStore = installFlow2.installStore;
                    StoreManager storeManager2 = installFlow2.store = new StoreManager(installStore.project);
                    // Capacity for the row map is derived from the list and never below 16.
                    int mapCapacity = CollectionUtils.mapCapacity(CollectionMapper.map(arrayList, 10));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    int count = arrayList.size();
                    int index = 0;
                    while (index < count) {
                        Object node2 = arrayList.get(index);
                        index++;
                        // Every selected id starts as a QUEUED cell; LinkedHashMap keeps the
                        // list's order.
                        linkedHashMap.put(((UpdateNode) node2).repoPackage.id, new Cell(InstallStatus.QUEUED, 0L, 0L, 14));
                    }
                    // The state is written with the new rows, the running flag set and the batch
                    // size before the job exists. The coroutine is created LAZY and assigned to
                    // installFlow2.job before start(), so the field already holds it when the body
                    // begins.
                    MutableStateFlow stateFlow8 = installFlow2.owner.viewModel.stateFlow;
                    Object value8;
                    do {
                        value8 = stateFlow8.getValue();
                    } while (!stateFlow8.compareAndSet(value8, InstalledUiState.copy$default((InstalledUiState) value8, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, linkedHashMap, null, true, size, null, 0, 2293759)));
                    (installFlow2.job = Coroutines2.launch$default(installFlow2.scope, null, CoroutineStart.LAZY, new InstallCoroutine(installFlow2, arrayList, storeManager2, attempt, null), 1)).start();
                }
                return unit2;
            // Opcodes 26, 27, 28 and every unlisted opcode refresh the install view model.
            case 26:
                ((ModuleInstallViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
            case 27:
                ((ModuleInstallViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
            case 28:
                ((ModuleInstallViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
            default:
                ((ModuleInstallViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
        }
    }

    /**
     * The end of an inlined Box: content runs in the box's scope with the given changed flags, then
     * the box's node is closed.
     */
    public static final void content(int changed, ComposableContent2 content, ComposeScope composer, boolean unused) {
        content.call(null, composer, changed);
        composer.end(true);
    }
}
