/*
 * One suspend-block class serves seven tasks chosen by the $case byte. Each task reads its inputs
 * from $item, $order and $newItem and its receiver from receiver. invoke builds a fresh copy
 * through create, which casts the inputs and stores the receiver, and then runs that copy's
 * invokeSuspend. Case 0 receives a coroutine scope and launches two child coroutines. The other
 * cases receive mutable preferences and rewrite stored strings: a link map, a full library
 * restore, per-module variant states, a skip map, and an install result list.
 */
package unnamed;

import io.github.quatetix.lspstore.data.backup.LibraryBackup$Companion;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackupCoroutine extends SuspendBlock implements ComposableFunction2 {
    public Object receiver;
    /**
     * $case selects the task in all three switches. Any value other than 0 to 5 takes the default
     * branch, and create gives that branch 6.
     */
    public final byte $case;
    public final Object $item;
    public final Object $order;
    public final Object $newItem;

    public BackupCoroutine(Object item, Object order, Object newItem, Continuation continuation, byte kind) {
        super(2, continuation);
        this.$case = kind;
        this.$item = item;
        this.$order = order;
        this.$newItem = newItem;
    }

    @Override
    public final Object invoke(Object receiverValue, Object continuation) {
        // The cases differ only in how the receiver is cast. The copy runs invokeSuspend with
        // Unit, and invoke returns Unit whatever invokeSuspend returned.
        Unit unit = UnitValue.INSTANCE;
        switch (this.$case) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiverValue;
                ((BackupCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) receiverValue;
                ((BackupCoroutine) create((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) receiverValue;
                ((BackupCoroutine) create((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) receiverValue;
                ((BackupCoroutine) create((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) receiverValue;
                ((BackupCoroutine) create((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) receiverValue;
                ((BackupCoroutine) create((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
            default: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) receiverValue;
                ((BackupCoroutine) create((Continuation) continuation, prefs)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiverValue) {
        // The captured inputs are cast to the types each case needs, so a wrong type fails here
        // with ClassCastException before any task runs. The new copy keeps the same case.
        switch (this.$case) {
            case 0: {
                BackupCoroutine backupCoroutine = new BackupCoroutine((SessionController) this.$item, (EventFeed) this.$order, (StateFeed) this.$newItem, continuation, (byte) 0);
                backupCoroutine.receiver = receiverValue;
                return backupCoroutine;
            }
            case 1: {
                BackupCoroutine backupCoroutine2 = new BackupCoroutine((PageStore) this.$item, (String) this.$order, (String) this.$newItem, continuation, (byte) 1);
                backupCoroutine2.receiver = receiverValue;
                return backupCoroutine2;
            }
            case 2: {
                BackupCoroutine backupCoroutine3 = new BackupCoroutine((RestoreMode) this.$item, (PageStore) this.$order, (LibraryBackup) this.$newItem, continuation, (byte) 2);
                backupCoroutine3.receiver = receiverValue;
                return backupCoroutine3;
            }
            case 3: {
                BackupCoroutine backupCoroutine4 = new BackupCoroutine((PageStore) this.$item, (String) this.$order, (ModuleVariantState) this.$newItem, continuation, (byte) 3);
                backupCoroutine4.receiver = receiverValue;
                return backupCoroutine4;
            }
            case 4: {
                BackupCoroutine backupCoroutine5 = new BackupCoroutine((PageStore) this.$item, (String) this.$order, (VariantSignature) this.$newItem, continuation, (byte) 4);
                backupCoroutine5.receiver = receiverValue;
                return backupCoroutine5;
            }
            case 5: {
                BackupCoroutine backupCoroutine6 = new BackupCoroutine((PageStore) this.$item, (String) this.$order, (ValueHolder) this.$newItem, continuation, (byte) 5);
                backupCoroutine6.receiver = receiverValue;
                return backupCoroutine6;
            }
            default: {
                BackupCoroutine backupCoroutine7 = new BackupCoroutine((HistoryStore) this.$item, (PendingInstall) this.$order, (ChangeFlag) this.$newItem, continuation, (byte) 6);
                backupCoroutine7.receiver = receiverValue;
                return backupCoroutine7;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.$case;
        Unit done = null;
        Object item = this.$item;
        Unit unit = UnitValue.INSTANCE;
        Object newItem = this.$newItem;
        Object order = this.$order;
        switch (kind) {
            case 0: {
                // Every branch applies ResultUtil.throwOnFailure to the resume value before doing
                // any work or preference write.
                ResultUtil.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                SessionController controller = (SessionController) item;
                EventFeed events = (EventFeed) order;
                InitCoroutine initCoroutine = new InitCoroutine(controller, events, null, (byte) 0);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // Both children start UNDISPATCHED in the given scope, so each runs on the calling
                // thread until its first suspension. The first child gets the event feed, and the
                // second gets the state feed with kind 17.
                Coroutines2.launch(scope, null, start, initCoroutine, 1);
                StateFeed states = (StateFeed) newItem;
                Coroutines2.launch(scope, null, start, new WriteCoroutine(controller, states, null, (byte) 17), 1);
                return unit;
            }
            case 1: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) this.receiver;
                ResultUtil.throwOnFailure(result);
                PreferenceKey key = SettingKeys.links;
                // The decoded link map is copied into a LinkedHashMap, which keeps insertion
                // order. The entry order -> newItem is put, replacing any earlier value for that
                // key, and the map is stored back encoded.
                Map map = PageStore.decodeLinks((String) prefs.get(key));
                Map updated = new LinkedHashMap<>(map);
                updated.put((String) order, (String) newItem);
                prefs.store(key, PageStore.encodeMap(updated));
                return unit;
            }
            case 2: {
                PageStore pages = (PageStore) order;
                LibraryBackup incoming = (LibraryBackup) newItem;
                MutablePreferenceValues prefs = (MutablePreferenceValues) this.receiver;
                ResultUtil.throwOnFailure(result);
                // RestoreMode ordinal 0 merges the backup with current data, and ordinal 1 uses
                // the converted backup alone. Any other ordinal calls noMatchingBranch and returns
                // null without writing anything.
                int ordinal = ((RestoreMode) item).ordinal();
                LibraryBackup backup;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger.noMatchingBranch();
                        return done;
                    }
                    backup = incoming.toCurrent();
                } else {
                    // merge the stored library with the incoming backup
                    LibraryBackup current = pages.buildSnapshot(prefs);
                    LibraryBackup restored = incoming.toCurrent();
                    // The merged backup keeps the incoming backup's timestamp.
                    long timestamp = restored.timestamp;
                    // Lists merge through mergeDistinct with the current data passed first. Recent
                    // ids are capped at 30 and recent queries at 15.
                    ArrayList savedIds = LibraryBackup$Companion.mergeDistinct(current.savedIds, restored.savedIds);
                    List recentIds = JoinUtils.take(LibraryBackup$Companion.mergeDistinct(current.recentIds, restored.recentIds), 30);
                    // Maps combine through CollectionUtils.plus with the restored map first and
                    // the current map second. Settings and variant states use the same order.
                    LinkedHashMap labels = CollectionUtils.plus(restored.labels, current.labels);
                    ArrayList hiddenIds = LibraryBackup$Companion.mergeDistinct(current.hiddenIds, restored.hiddenIds);
                    ArrayList ignoredIds = LibraryBackup$Companion.mergeDistinct(current.ignoredIds, restored.ignoredIds);
                    ArrayList sourceNames = JoinUtils.toMutableList(current.sourceNames);
                    // names that differ from a kept one only in case are skipped
                    outer:
                    for (String name : (Iterable<String>) restored.sourceNames) {
                        // The inner scan also sees names added earlier in this loop, because
                        // sourceNames grows as the loop runs.
                        if (!sourceNames.isEmpty()) {
                            int size = sourceNames.size();
                            int index = 0;
                            while (index < size) {
                                Object existing = sourceNames.get(index);
                                index++;
                                if (StringEscaper.equalsText((String) existing, name, true)) {
                                    continue outer;
                                }
                            }
                        }
                        sourceNames.add(name);
                    }
                    ArrayList preReleaseIds = LibraryBackup$Companion.mergeDistinct(current.preReleaseIds, restored.preReleaseIds);
                    List recentQueries = JoinUtils.take(LibraryBackup$Companion.mergeDistinct(current.recentQueries, restored.recentQueries), 15);
                    LinkedHashMap settings = CollectionUtils.plus(restored.settings, current.settings);
                    LinkedHashMap variantStates = CollectionUtils.plus(restored.variantStates, current.variantStates);
                    backup = new LibraryBackup(1, timestamp, savedIds, recentIds, labels, hiddenIds, ignoredIds, sourceNames, preReleaseIds, recentQueries, settings, variantStates);
                }
                // Both modes write every part back as its own preference. Recent ids are re-capped
                // at 30 and recent queries at 15, so a replace-mode backup is trimmed too.
                prefs.set(SettingKeys.pageList, PageStore.joinLines(backup.savedIds));
                prefs.set(SettingKeys.extraList, PageStore.joinLines(JoinUtils.take(backup.recentIds, 30)));
                // Labels are joined one entry per line through ListenerFactory kind 11, while case
                // 5 writes the same key using kind 17.
                prefs.set(SettingKeys.skipped, JoinUtils.joinToString((Iterable) backup.labels.entrySet(), "\n", null, null, new ListenerFactory((byte) 11), 30));
                prefs.set(SettingKeys.linkList, PageStore.joinLines(backup.hiddenIds));
                prefs.set(SettingKeys.sizeList, PageStore.joinLines(backup.ignoredIds));
                prefs.set(SettingKeys.titleList, PageStore.joinLines(backup.sourceNames));
                prefs.set(SettingKeys.linkMap, PageStore.joinLines(backup.preReleaseIds));
                prefs.set(SettingKeys.otherList, PageStore.joinLines(JoinUtils.take(backup.recentQueries, 15)));
                prefs.set(SettingKeys.links, PageStore.encodeMap(backup.settings));
                // Variant states are encoded with encodeMapSuspend, the same call cases 3 and 4
                // use for the metadata key.
                prefs.set(SettingKeys.metadata, pages.encodeMapSuspend(backup.variantStates));
                // pendingImport is set to an empty string only after every other key has been
                // written.
                prefs.set(SettingKeys.pendingImport, "");
                done = unit;
                return done;
            }
            case 3: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) this.receiver;
                ResultUtil.throwOnFailure(result);
                PageStore pages = (PageStore) item;
                PreferenceKey key = SettingKeys.metadata;
                // The metadata map is decoded into a mutable copy. An entry is added and the map
                // stored only when id is absent, so an existing state is never replaced here.
                Map map = CollectionUtils.toMutableMap(pages.decodeMap((String) prefs.get(key)));
                String id = (String) order;
                if (!map.containsKey(id)) {
                    map.put(id, ((ModuleVariantState) newItem).withPreferenceResolved());
                    prefs.store(key, pages.encodeMapSuspend(map));
                }
                return unit;
            }
            case 4: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) this.receiver;
                ResultUtil.throwOnFailure(result);
                PageStore pages = (PageStore) item;
                PreferenceKey key = SettingKeys.metadata;
                LinkedHashMap map = CollectionUtils.toMutableMap(pages.decodeMap((String) prefs.get(key)));
                String id = (String) order;
                ModuleVariantState existing = (ModuleVariantState) map.get(id);
                // A missing entry starts from new ModuleVariantState(null, 0L, 255) before
                // withPreferenceResolved. The copy then sets TRUSTED, the current time and the
                // given signature.
                ModuleVariantState state = (existing == null ? new ModuleVariantState(null, 0L, 255) : existing).withPreferenceResolved();
                VariantSignature signature = (VariantSignature) newItem;
                long currentTimeMillis = System.currentTimeMillis();
                map.put(id, ModuleVariantState.copy$default(state, ModuleStatus.TRUSTED, null, 0, currentTimeMillis, signature, null, 66));
                prefs.store(key, pages.encodeMapSuspend(map));
                return unit;
            }
            case 5: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) this.receiver;
                ResultUtil.throwOnFailure(result);
                PreferenceKey key = SettingKeys.skipped;
                // The skip map is decoded, the value for id is replaced with a new ValueHolder
                // holding only newItem's text, and all entries are written back one per line.
                Map map = PageStore.decodeSkipped((String) prefs.get(key));
                LinkedHashMap updated = new LinkedHashMap<>(map);
                String id = (String) order;
                String text = ((ValueHolder) newItem).text;
                updated.put(id, new ValueHolder(text));
                prefs.store(key, JoinUtils.joinToString((Iterable) updated.entrySet(), "\n", null, null, new ListenerFactory((byte) 17), 30));
                return unit;
            }
            default: {
                MutablePreferenceValues prefs = (MutablePreferenceValues) this.receiver;
                ResultUtil.throwOnFailure(result);
                HistoryStore history = (HistoryStore) item;
                PreferenceKey key = Coroutines.installResults;
                List list = history.parseList((String) prefs.get(key));
                PendingInstall installResult = (PendingInstall) order;
                // The install list is rewritten only if it contains order. minus builds the list
                // without it, which is encoded as an InstallResultList through the history's json,
                // and then newItem.changed is set to true.
                if (list.contains(installResult)) {
                    ArrayList remaining = JoinUtils.minus(list, installResult);
                    prefs.store(key, ((RemoteConfig) history.json).encode((KSerializer) InstallResultList.Companion.serializer(), new InstallResultList(remaining)));
                    ((ChangeFlag) newItem).changed = true;
                }
                return unit;
            }
        }
    }
}
