/*
 * Runs ten different two-argument coroutine bodies from one class, and the byte kind picks which
 * one runs. invoke calls create to get a fresh worker bound to the given completion, then runs
 * that worker's invokeSuspend once with Unit. For kinds 0, 4, 6 and 7, invoke returns Unit
 * whatever the body returned. create copies receiver from this worker for kinds 0, 1, 3, 4 and 6,
 * and makes the invoke argument the receiver for the rest. The bodies prune entries, build install
 * lists, write encoded files, decode a channel's first value, save a backup to a Uri, launch two
 * tasks, sync a route, update stored results and read one zip entry.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;

import io.github.quatetix.lspstore.data.backup.LibraryBackup$Companion;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.DecodeSequenceMode;

public final class ContinuationWorker extends ContinuationBase implements ComposableFunction2 {
    /**
     * Picks both the arguments create passes on and the body invokeSuspend runs. Values 0 to 8
     * each have their own case. Any other value falls to the default, which expects a ModuleCache
     * and a Map.
     */
    public final byte kind;
    /**
     * Not final, because create sets it after construction for kinds 2, 5, 7, 8 and 9, where it is
     * the value passed to invoke. The other kinds receive it through the constructor.
     */
    public Object receiver;
    /**
     * first and second hold the two captured inputs of the current kind. Their types differ from
     * kind to kind and are cast back inside create and invokeSuspend.
     */
    public final Object first;
    public final Object second;

    /**
     * Each call runs a new worker from create rather than this one, so invoking this instance many
     * times never overwrites its own receiver.
     */
    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object input, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ContinuationWorker worker = (ContinuationWorker) create((Continuation) completion, (CoroutineScope) input);
                worker.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((ContinuationWorker) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
            case 2:
                return ((ContinuationWorker) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
            case 3:
                return ((ContinuationWorker) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
            case 4: {
                ContinuationWorker worker = (ContinuationWorker) create((Continuation) completion, (CoroutineScope) input);
                worker.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((ContinuationWorker) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
            case 6: {
                ContinuationWorker worker = (ContinuationWorker) create((Continuation) completion, (CoroutineScope) input);
                worker.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                // Kind 7 takes a MutablePreferenceValues as its argument and kind 8 an
                // ArchiveEntry; every other kind expects a CoroutineScope.
                ContinuationWorker worker = (ContinuationWorker) create((Continuation) completion, (MutablePreferenceValues) input);
                worker.invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((ContinuationWorker) create((Continuation) completion, (ArchiveEntry) input)).invokeSuspend(unit);
            default:
                return ((ContinuationWorker) create((Continuation) completion, (CoroutineScope) input)).invokeSuspend(unit);
        }
    }

    /**
     * Every case passes completion on, so the new worker resumes the caller. Kind 6 uses its own
     * constructor, whose argument order puts the route first.
     */
    @Override // unnamed.ContinuationBase
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                return new ContinuationWorker((StateHolder2) this.receiver, (ScopeHolder) this.first, (FilterSet) this.second, completion, (byte) 0);
            case 1:
                return new ContinuationWorker((Snapshot) this.receiver, (Options) this.first, (InstalledListPreferences) this.second, completion, (byte) 1);
            case 2: {
                ContinuationWorker worker = new ContinuationWorker((Storage) this.first, (List) this.second, completion, (byte) 2);
                worker.receiver = value;
                return worker;
            }
            case 3:
                return new ContinuationWorker((ByteReadChannel) this.receiver, (TypeInfo) this.first, (RemoteConfig) this.second, completion, (byte) 3);
            case 4:
                return new ContinuationWorker((LibraryBackup) this.receiver, (StateHolder) this.first, (Uri) this.second, completion, (byte) 4);
            case 5: {
                ContinuationWorker worker = new ContinuationWorker((Producer) this.first, (Consumer) this.second, completion, (byte) 5);
                worker.receiver = value;
                return worker;
            }
            case 6:
                return new ContinuationWorker((String) this.first, (StateHolder2) this.receiver, (StateHolder2) this.second, completion);
            case 7: {
                ContinuationWorker worker = new ContinuationWorker((HistoryStore) this.first, (PendingInstall) this.second, completion, (byte) 7);
                worker.receiver = value;
                return worker;
            }
            case 8: {
                ContinuationWorker worker = new ContinuationWorker((ModuleCache) this.first, (byte[]) this.second, completion, (byte) 8);
                worker.receiver = value;
                return worker;
            }
            default: {
                ContinuationWorker worker = new ContinuationWorker((ModuleCache) this.first, (Map) this.second, completion, (byte) 9);
                worker.receiver = value;
                return worker;
            }
        }
    }

    /**
     * All bodies share one try, so checked exceptions, such as those from opening or writing the
     * output stream in kind 4, leave through sneakyThrow without being declared. Each case calls
     * throwOnFailure before doing any work, so a failed result is rethrown first.
     */
    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            // index doubles as the loop counter over installed in kind 1. value is what kinds 3, 4
            // and 8 return, and it stays null until a case sets it.
            int index = 0;
            Object value = null;
            Object unit = Unit.INSTANCE;
            Object receiver = this.receiver;
            Object first = this.first;
            Object second = this.second;
            switch (kind) {
                case 0: {
                    ResultUtil.throwOnFailure(result);
                    Set entries = (Set) ((StateHolder2) receiver).getValue();
                    ScopeHolder scopeHolder = (ScopeHolder) first;
                    FilterSet filterSet = (FilterSet) second;
                    // An entry from the receiver's set is marked removed only when it is in
                    // neither the scope's current list nor filterSet. For example, set {a, b, c},
                    // list [a] and filterSet {b} mark only c.
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) entries) {
                        if (!((List) scopeHolder.scopeState().store.flow.getValue()).contains(entry) && !filterSet.contains(entry)) {
                            scopeHolder.scopeState().markRemoved(entry);
                        }
                    }
                    return unit;
                }
                case 1: {
                    ResultUtil.throwOnFailure(result);
                    Snapshot snapshot = (Snapshot) receiver;
                    Options options = (Options) first;
                    InstalledListPreferences installedListPreferences = (InstalledListPreferences) second;
                    // build combines the snapshot, the options and the stored variant choices. Its
                    // fields then serve as the options, the map from installed module to repo
                    // entry, and the installed list.
                    InstallStore installStore = ResultUtil.build(snapshot, options, installedListPreferences.variantStates);
                    Options storedOptions = (Options) installStore.options;
                    LinkedHashMap moduleMap = (LinkedHashMap) installStore.moduleMap;
                    Map pending = installedListPreferences.pending;
                    Set preReleases = installedListPreferences.preReleases;
                    Map skipped = installedListPreferences.skipped;
                    Set ignoredUpdates = installedListPreferences.ignoredUpdates;
                    // These getClass calls throw NullPointerException at once if a preference set
                    // or map is null, before any list is built.
                    preReleases.getClass();
                    skipped.getClass();
                    ignoredUpdates.getClass();
                    ArrayList installed = (ArrayList) installStore.mapSerializer;
                    // Candidate updates come from the sequence that FlowUtils.combine builds over
                    // the installed list and an ActionRunnable. The ActionRunnable holds the store
                    // and the ignore, pre-release and skip preferences. The result is filtered
                    // with Transform 28 and then collected.
                    Sequence flow = FlowUtils.combine(new ListSource(installed, (byte) 0), new ActionRunnable(installStore, ignoredUpdates, preReleases, skipped, (byte) 15));
                    Transform transform = new Transform((byte) 28);
                    Iterable collected = FlowUtils.collectList(new FilterFlow(flow, transform, (byte) 3));
                    ArrayList updates = new ArrayList<>();
                    // An update is dropped when its installed package name is already a key in
                    // pending.
                    for (Object item : collected) {
                        if (!pending.containsKey(((UpdateNode) item).installed.packageName)) {
                            updates.add(item);
                        }
                    }
                    // Gathers the repo package name of every remaining update into updatedSet,
                    // which the loop below uses to sort installed modules.
                    ArrayList updatedPackages = new ArrayList<>(CollectionMapper.sizeHint(updates, 10));
                    int size = updates.size();
                    int updateIndex = 0;
                    while (updateIndex < size) {
                        Object item = updates.get(updateIndex);
                        updateIndex++;
                        updatedPackages.add(((UpdateNode) item).repoPackage.packageName);
                    }
                    Set updatedSet = JoinUtils.toSetOf(updatedPackages);
                    ArrayList upToDate = new ArrayList<>();
                    ArrayList unknown = new ArrayList<>();
                    int installedSize = installed.size();
                    // An installed module goes to unknown when moduleMap has no repo entry for it.
                    // It goes to upToDate when its repo package is not in updatedSet, and to
                    // neither list when an update exists. Example: installed A, B, C; moduleMap
                    // has A to pa and B to pb; an update exists for pa. Then B goes to upToDate
                    // and C to unknown.
                    while (index < installedSize) {
                        Object item = installed.get(index);
                        index++;
                        InstalledModule cacheEntry = (InstalledModule) item;
                        PackageEntry packageEntry = (PackageEntry) moduleMap.get(cacheEntry.packageName);
                        if (packageEntry == null) {
                            unknown.add(cacheEntry);
                            continue;
                        }
                        if (!updatedSet.contains(packageEntry.packageName)) {
                            upToDate.add(cacheEntry);
                        }
                    }
                    // Pending installs, up-to-date modules and unknown modules are each sorted by
                    // the given comparator; updates keep the order they were collected in.
                    List sortedPending = JoinUtils.sortedWith((Iterable) pending.values(), new Transform((byte) 18));
                    List sortedUpToDate = JoinUtils.sortedWith(upToDate, new KeySelector((byte) 3));
                    List sortedUnknown = JoinUtils.sortedWith(unknown, new KeySelector((byte) 3));
                    // Maps each installed module key to its repo package name, in moduleMap's
                    // iteration order.
                    LinkedHashMap repoPackageByInstalled = new LinkedHashMap<>(CollectionUtils.mapCapacity(moduleMap.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) moduleMap.entrySet()) {
                        repoPackageByInstalled.put(entry.getKey(), ((PackageEntry) entry.getValue()).packageName);
                    }
                    ArrayList pairs = new ArrayList<>(moduleMap.size());
                    // Pairs each repo package name with what resolveIn finds for the installed key
                    // in storedOptions.byKey, then turns the pairs into a map.
                    for (Map.Entry entry : (Set<Map.Entry>) moduleMap.entrySet()) {
                        String key = (String) entry.getKey();
                        String packageName = ((PackageEntry) entry.getValue()).packageName;
                        Object resolved = CollectionUtils.resolveIn(key, storedOptions.byKey);
                        pairs.add(new KeyValue(packageName, resolved));
                    }
                    Map associate = CollectionUtils.associate(pairs);
                    int installedCount = installed.size();
                    Map related = storedOptions.relatedByKey;
                    LinkedHashMap preReleaseRelated = new LinkedHashMap<>();
                    // Keeps the related entries whose key is a chosen pre-release, then adds their
                    // values to the pre-release set. For example, preReleases {x} and related {x
                    // to y, z to w} give {x, y}.
                    for (Map.Entry entry : (Set<Map.Entry>) related.entrySet()) {
                        if (preReleases.contains((String) entry.getKey())) {
                            preReleaseRelated.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashSet union = SetUtils.union(preReleases, (Iterable) preReleaseRelated.values());
                    Snapshot storedSnapshot = (Snapshot) installStore.snapshot;
                    LinkedHashSet preReleaseCapable = storedSnapshot.preReleaseCapable;
                    Set storedIgnoredUpdates = installedListPreferences.ignoredUpdates;
                    Map variantStates = installedListPreferences.variantStates;
                    // The stored snapshot's revision is passed into the result unchanged.
                    int revision = storedSnapshot.revision;
                    return new InstallListState(updates, sortedPending, sortedUpToDate, sortedUnknown, repoPackageByInstalled, moduleMap, associate, installedCount, union, preReleaseCapable, storedIgnoredUpdates, variantStates, revision);
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    ResultUtil.throwOnFailure(result);
                    Storage storage = (Storage) first;
                    List items = (List) second;
                    Object outcome = unit;
                    // A failure to encode or write is caught and returned as a Failure inside the
                    // Outcome rather than thrown. On success the Outcome holds Unit.
                    try {
                        ItemRow.writeAll(storage.file, storage.format.encode((KSerializer) Report.Companion.serializer(), new Report(items)));
                    } catch (Throwable th) {
                        outcome = new Failure(th);
                    }
                    return new Outcome(outcome);
                }
                case 3: {
                    ResultUtil.throwOnFailure(result);
                    ByteReadChannel input = (ByteReadChannel) receiver;
                    input.getClass();
                    SourceWrapper sourceWrapper = new SourceWrapper(input, (byte) 0);
                    // The serializer is looked up in descriptor.serializers by the type info that
                    // StringResources.serializer derives from first.
                    TypeInfo typeKey = StringResources.serializer((TypeInfo) first);
                    RemoteConfig descriptor = (RemoteConfig) second;
                    KSerializer serializer = (KSerializer) CoroutineUtils.getSerializer(descriptor.serializers, typeKey);
                    serializer.getClass();
                    SourceReader reader = new SourceReader(sourceWrapper);
                    // The lexer reads characters from the reader through this 16384-char buffer.
                    char[] buffer = new char[16384];
                    StreamLexer lexer = new StreamLexer(reader, buffer);
                    DecodeSequenceMode mode;
                    // A leading token 8 means the values are wrapped in an array.
                    if (lexer.peekNextToken() == 8) {
                        lexer.consumeNextToken((byte) 8);
                        mode = DecodeSequenceMode.ARRAY_WRAPPED;
                    } else {
                        mode = DecodeSequenceMode.WHITESPACE_SEPARATED;
                    }
                    // mode is always one of the two values set just above, so only ordinal 0
                    // (whitespace separated) and ordinal 1 (array wrapped) lead to an iterator.
                    // The other two branches hand off to Errors.
                    int ordinal = mode.ordinal();
                    Iterator iterator;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.unreachable();
                                return value;
                            }
                            Errors.fail("AbstractJsonLexer.determineFormat must be called beforehand.");
                            return value;
                        }
                        iterator = new ArrayWrappedIterator(descriptor, lexer, serializer);
                    } else {
                        iterator = new WhitespaceSeparatedIterator(descriptor, lexer, serializer);
                    }
                    // Only the first decoded value is returned, or null when firstOrNull finds
                    // none.
                    value = FlowUtils.firstOrNull(new IteratorFlow(iterator, (byte) 0));
                    return value;
                }
                case 4: {
                    ResultUtil.throwOnFailure(result);
                    LibraryBackup$Companion companion = LibraryBackup.Companion;
                    LibraryBackup backup = (LibraryBackup) receiver;
                    companion.getClass();
                    backup.getClass();
                    // The backup is encoded to a string with LibraryBackup.format and turned into
                    // UTF-8 bytes before the output is opened.
                    byte[] bytes = LibraryBackup.format.encodeToString((KSerializer) companion.serializer(), backup).getBytes(Encodings.UTF8);
                    bytes.getClass();
                    ContentResolver contentResolver = (ContentResolver) ((StateHolder) first).wrapped;
                    Uri uri = (Uri) second;
                    // Mode "wt" opens the Uri for writing and truncates it, so a shorter backup
                    // leaves no old bytes behind.
                    OutputStream openOutputStream = contentResolver.openOutputStream(uri, "wt");
                    if (openOutputStream != null) {
                        try {
                            openOutputStream.write(bytes);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(openOutputStream, th);
                            }
                        }
                        openOutputStream.close();
                        value = unit;
                    } else {
                        // A null stream is reported through throwIoError with the Uri and the
                        // prefix "Cannot open ".
                        ExceptionThrower.throwIoError(uri, "Cannot open ");
                    }
                    return value;
                }
                case 5: {
                    ResultUtil.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) receiver;
                    Producer producer = (Producer) first;
                    Consumer consumer = (Consumer) second;
                    StepTask firstTask = new StepTask(producer, consumer, null, (byte) 1);
                    // UNDISPATCHED makes each task run on the current thread until its first
                    // suspension before launch returns, so the first task has started before the
                    // second is launched.
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    ScopeUtils.launch$default(scope, null, startMode, firstTask, 1);
                    // Only the second launch's result is returned; the first job keeps running in
                    // the scope.
                    return ScopeUtils.launch$default(scope, null, startMode, new StepTask(producer, consumer, null, (byte) 2), 1);
                }
                case 6: {
                    ResultUtil.throwOnFailure(result);
                    String route = (String) first;
                    StateHolder2 pendingState = (StateHolder2) receiver;
                    List items = NavigationScaffold.items;
                    // The pending value is cleared whenever it differs from route. The current
                    // state moves to route only when route is in NavigationScaffold.routeNames, so
                    // an unknown route clears pending but leaves the current value.
                    if (!Equality.areEqual(route, (String) pendingState.getValue())) {
                        pendingState.setValue(null);
                    }
                    if (JoinUtils.containsItem((Iterable) NavigationScaffold.routeNames, route)) {
                        ((StateHolder2) second).setValue(route);
                    }
                    return unit;
                }
                case 7: {
                    MutablePreferenceValues preferenceStore = (MutablePreferenceValues) receiver;
                    ResultUtil.throwOnFailure(result);
                    HistoryStore repository = (HistoryStore) first;
                    PreferenceKey key = Coroutines.installResults;
                    // The stored list is the string under the installResults key, parsed by the
                    // HistoryStore.
                    Iterable found = repository.parseList((String) preferenceStore.get(key));
                    PendingInstall installResult = (PendingInstall) second;
                    ArrayList others = new ArrayList<>();
                    // Drops every stored entry with the new result's id and appends the new
                    // result, so it replaces older entries and moves to the end. For example, [a1,
                    // b1] with a2 gives [b1, a2].
                    for (Object item : found) {
                        if (!Equality.areEqual(((PendingInstall) item).id, installResult.id)) {
                            others.add(item);
                        }
                    }
                    ArrayList plusItem = JoinUtils.plusItem(others, installResult);
                    preferenceStore.put(key, ((RemoteConfig) repository.json).encode((KSerializer) InstallResultList.Companion.serializer(), new InstallResultList(plusItem)));
                    return unit;
                }
                case 8: {
                    ArchiveEntry zipEntryInfo = (ArchiveEntry) receiver;
                    ResultUtil.throwOnFailure(result);
                    byte[] archive = (byte[]) second;
                    // The offset is cast to int, and a negative value fails this first check. The
                    // 30-byte fixed header must then fit inside the archive.
                    int headerStart = (int) zipEntryInfo.offset;
                    if (headerStart >= 0) {
                        int headerEnd = headerStart + 30;
                        if (headerEnd <= archive.length) {
                            byte[] header = SetFactory.copyRange(archive, headerStart, headerEnd);
                            Long headerLength;
                            // Local file header: signature at 0, name and extra field lengths at 26 and 28.
                            if (header.length >= 30 && ZipReader.readIntLe(0, header) == 67324752L) {
                                // Header length is the 30 fixed bytes plus the name length and the
                                // extra field length. For example, lengths 10 and 4 give 44.
                                headerLength = ZipReader.readShortLe(26, header) + 30L + ZipReader.readShortLe(28, header);
                            } else {
                                headerLength = null;
                            }
                            if (headerLength != null) {
                                int dataStart = headerStart + (int) headerLength.longValue();
                                // With offset 100 and header length 44, data runs from 144 to 144
                                // plus compressedSize. The last check rejects a span that is
                                // negative or whose int sum wrapped. If any check fails, value
                                // stays null.
                                int dataEnd = (int) (dataStart + zipEntryInfo.compressedSize);
                                if (dataStart >= 0 && dataEnd <= archive.length && dataEnd >= dataStart) {
                                    // decompress receives the entry info and only that entry's
                                    // compressed bytes, copied out of the archive.
                                    value = ModuleCache.decompress(zipEntryInfo, SetFactory.copyRange(archive, dataStart, dataEnd));
                                }
                            }
                        }
                    }
                    return value;
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    ResultUtil.throwOnFailure(result);
                    ModuleCache moduleCache = (ModuleCache) first;
                    File file = (File) moduleCache.cacheFile;
                    Map modules = (Map) second;
                    Object outcome = unit;
                    try {
                        // The cache file's parent directories are created before writing, because
                        // writing into a missing directory fails.
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        ItemRow.writeAll(file, ((StringCodec) moduleCache.mapSerializer).encode((KSerializer) CacheSnapshot.Companion.serializer(), new CacheSnapshot(CollectionUtils.toSerializable(modules))));
                    } catch (Throwable th) {
                        // As in kind 2, a failure is returned inside the Outcome instead of being
                        // thrown.
                        outcome = new Failure(th);
                    }
                    return new Outcome(outcome);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by kind 6 only: route is stored as first, the pending state as receiver and the current
     * state as second, which is how invokeSuspend reads them.
     */
    public ContinuationWorker(String route, StateHolder2 pendingState, StateHolder2 currentState, Continuation continuation) {
        // The 2 passed to super matches the two arguments invoke takes.
        super(2, continuation);
        this.kind = 6;
        this.first = route;
        this.receiver = pendingState;
        this.second = currentState;
    }

    /**
     * Used for the kinds whose receiver is the invoke argument; create sets receiver right after
     * this constructor.
     */
    public ContinuationWorker(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for the kinds whose receiver is known when the worker is made, so create can copy it
     * across to the new worker.
     */
    public ContinuationWorker(Object receiver, Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
