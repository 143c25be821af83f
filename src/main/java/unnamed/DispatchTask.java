/*
 * Runs one of nine actions chosen by caseIndex, reading its inputs from four untyped captured
 * values that each branch casts to the types it needs. One branch inspects an installed package
 * through PackageManager, its metadata and its APK files, and returns an InstalledModule along
 * with a flag saying whether every read succeeded. Other branches run content with temporarily
 * swapped compose-scope state, share a module through a chooser, retarget a range animation,
 * launch an install coroutine, set or act on a sheet controller, build a sheet controller, or move
 * running work to a foreground service. invoke and run return the same result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.BaseBundle;

import androidx.work.impl.foreground.SystemForegroundService;

import io.github.quatetix.lspstore.LspStoreApp;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipFile;

/**
 * Instances are immutable, and caseIndex alone decides how value1 to value4 are read, so a value
 * of the wrong type for its branch fails at the cast in run.
 */
public final class DispatchTask implements Clock {

    /**
     * Values 0 to 7 select their own branches, and any other value falls through to the
     * foreground-work branch.
     */
    public final byte caseIndex;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    public DispatchTask(Object value1, Object value2, Object value3, Object value4, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public final Object invoke() {
        // Delegates to run, so both entry points give identical results and side effects.
        return run();
    }

    @Override
    public final Object run() {
        switch (this.caseIndex) {
            case 0: {
                ApplicationInfo appInfo = (ApplicationInfo) this.value1;
                InstalledModule cachedEntry = (InstalledModule) this.value2;
                ConnectivityHolder holder = (ConnectivityHolder) this.value3;
                PackageInfo pkgInfo = (PackageInfo) this.value4;
                // Without ApplicationInfo nothing can be inspected, so the supplied entry in
                // value2 is returned unchanged and marked incomplete.
                if (appInfo == null) {
                    return new InstalledPackageRead(cachedEntry, false);
                }
                PackageManager packageManager = ((LspStoreApp) holder.state).getPackageManager();
                Object infoResult;
                // Any throwable from the lookup becomes a Failure and then a null PackageInfo.
                // That leaves metaData null and hasProvider false, and it forces the final
                // complete flag to false.
                try {
                    // 136 = GET_META_DATA | GET_PROVIDERS
                    infoResult = packageManager.getPackageInfo(pkgInfo.packageName, 136);
                } catch (Throwable th) {
                    infoResult = new Failure(th);
                }
                PackageInfo packageInfo = (PackageInfo) (infoResult instanceof Failure ? null : infoResult);
                ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
                BaseBundle metaData = applicationInfo != null ? applicationInfo.metaData : null;
                boolean declaresModule = metaData != null
                        && (metaData.containsKey("xposedmodule") || metaData.containsKey("xposedminversion"));
                boolean hasProvider = false;
                if (packageInfo != null && packageInfo.providers != null) {
                    for (ProviderInfo provider : packageInfo.providers) {
                        // Only an exact class-name match counts, and the loop stops at the first
                        // matching provider.
                        if (Icons3.areEqual(provider.name, "io.github.libxposed.service.XposedProvider")) {
                            hasProvider = true;
                            break;
                        }
                    }
                }
                // TRUE if an APK contains an init entry, FALSE if none does, null if unknown
                Boolean hasInitEntry;
                // The labelled block lets a found init entry leave the scan at once with
                // hasInitEntry already TRUE. APKs are scanned only when neither metadata nor a
                // provider marks the package; otherwise the result is FALSE without opening any
                // file.
                scan: {
                    if (!declaresModule && !hasProvider) {
                        Set initEntries = XposedFiles.xposedInitFiles;
                        String sourceDir = appInfo.sourceDir;
                        String[] splitSourceDirs = appInfo.splitSourceDirs;
                        // Candidate paths are the base APK followed by its splits, in that order,
                        // with null or blank paths skipped.
                        BuilderList paths = ListBuilders.create();
                        if (sourceDir != null && !StringUtil.isBlank(sourceDir)) {
                            paths.add(sourceDir);
                        }
                        if (splitSourceDirs != null) {
                            for (String splitDir : splitSourceDirs) {
                                if (!StringUtil.isBlank(splitDir)) {
                                    paths.add(splitDir);
                                }
                            }
                        }
                        BuilderList apkPaths = ListBuilders.build(paths);
                        // With no usable path at all, the init-entry state stays unknown (null)
                        // rather than FALSE.
                        if (!apkPaths.isEmpty()) {
                            ListIterator pathIterator = apkPaths.listIterator(0);
                            boolean unreadable = false;
                            while (pathIterator.hasNext()) {
                                String path = (String) pathIterator.next();
                                Boolean found;
                                // A path that is missing or not a regular file counts as
                                // unreadable, not as lacking an entry.
                                if (!new File(path).isFile()) {
                                    found = null;
                                } else {
                                    Object zipResult;
                                    try {
                                        ZipFile zipFile = new ZipFile(path);
                                        boolean hasEntry = false;
                                        try {
                                            // The candidates are the known init file names plus
                                            // assets/xposed_init, and the first entry present in
                                            // the archive stops the search.
                                            LinkedHashSet candidates = SetUtils.plus(XposedFiles.xposedInitFiles, "assets/xposed_init");
                                            Iterator entryIterator = candidates.iterator();
                                            while (entryIterator.hasNext()) {
                                                if (zipFile.getEntry((String) entryIterator.next()) != null) {
                                                    hasEntry = true;
                                                    break;
                                                }
                                            }
                                        } catch (Throwable readError) {
                                            // The archive is closed while the read error is kept,
                                            // and rethrowing it sends it to the outer catch, where
                                            // it becomes a Failure and so an unreadable result.
                                            Closeables.closeFinally(zipFile, readError);
                                            throw readError;
                                        }
                                        zipFile.close();
                                        zipResult = hasEntry;
                                    } catch (Throwable zipError) {
                                        zipResult = new Failure(zipError);
                                    }
                                    if (zipResult instanceof Failure) {
                                        zipResult = null;
                                    }
                                    found = (Boolean) zipResult;
                                }
                                hasInitEntry = Boolean.TRUE;
                                if (Icons3.areEqual(found, hasInitEntry)) {
                                    break scan;
                                }
                                if (found == null) {
                                    // An unreadable APK is only noted, and scanning continues, so
                                    // a later APK that holds an entry still yields TRUE.
                                    unreadable = true;
                                    continue;
                                }
                                // Once TRUE and null are handled, FALSE is the only value left.
                                if (!found.equals(Boolean.FALSE)) {
                                    CoroutineErrors.unreachable();
                                    return null;
                                }
                            }
                            // If the base APK lacks an entry and a split is unreadable, the result
                            // is null. If both are readable and neither has an entry, the result
                            // is FALSE.
                            hasInitEntry = unreadable ? null : Boolean.FALSE;
                        } else {
                            hasInitEntry = null;
                        }
                    } else {
                        hasInitEntry = Boolean.FALSE;
                    }
                }
                Object label;
                // The label and description reads each catch their own throwable, so one failure
                // does not stop the rest of the entry from being built.
                try {
                    label = packageManager.getApplicationLabel(appInfo).toString();
                } catch (Throwable th2) {
                    label = new Failure(th2);
                }
                Object description;
                try {
                    description = metaData != null ? metaData.getString("xposeddescription") : null;
                } catch (Throwable th3) {
                    description = new Failure(th3);
                }
                // Identity, version and update time come from the pkgInfo passed in, not from the
                // package info fetched above.
                String packageName = pkgInfo.packageName;
                boolean labelFailed = label instanceof Failure;
                // A failed label read falls back to the package name, so name is never left
                // without a value from a failed read.
                String name = (String) (labelFailed ? pkgInfo.packageName : label);
                long longVersionCode = pkgInfo.getLongVersionCode();
                String versionName = pkgInfo.versionName;
                boolean hasEntryPoint = Icons3.areEqual(hasInitEntry, Boolean.TRUE);
                boolean descriptionFailed = description instanceof Failure;
                String moduleDescription = (String) (descriptionFailed ? null : description);
                int minSdkVersion = appInfo.minSdkVersion;
                int targetSdkVersion = appInfo.targetSdkVersion;
                Object abiResult;
                try {
                    // primaryCpuAbi is read by reflection. A non-string value gives null, and any
                    // throwable gives a Failure that is then treated as null.
                    Object abiValue = appInfo.getClass().getField("primaryCpuAbi").get(appInfo);
                    abiResult = abiValue instanceof String ? (String) abiValue : null;
                } catch (Throwable th4) {
                    abiResult = new Failure(th4);
                }
                String abi = (String) (abiResult instanceof Failure ? null : abiResult);
                String nativeLibraryDir = appInfo.nativeLibraryDir;
                // FLAG_DEBUGGABLE
                boolean debuggable = (appInfo.flags & 2) != 0;
                long lastUpdateTime = pkgInfo.lastUpdateTime;
                // Any one of the three signals marks the package as a module: metadata keys, the
                // provider, or an init entry found in an APK.
                boolean isModule = declaresModule || hasProvider || hasEntryPoint;
                if (abi == null || StringUtil.isBlank(abi)) {
                    // Derive the ABI from the last segment of the native library directory
                    String dirName = null;
                    if (nativeLibraryDir != null) {
                        // The last path segment is lowercased with the root locale so the
                        // comparison does not depend on the device locale.
                        dirName = StringUtil.afterLast('/', nativeLibraryDir, nativeLibraryDir).toLowerCase(Locale.ROOT);
                    }
                    if (dirName != null) {
                        // For example, a directory ending in /lib/arm64 gives arm64-v8a, both x64
                        // and x86_64 give x86_64, and an unlisted name such as mips leaves abi
                        // null.
                        switch (dirName) {
                            case "x86_64":
                                abi = "x86_64";
                                break;
                            case "arm":
                                abi = "armeabi-v7a";
                                break;
                            case "x64":
                                abi = "x86_64";
                                break;
                            case "x86":
                                abi = "x86";
                                break;
                            case "arm64":
                                abi = "arm64-v8a";
                                break;
                            default:
                                abi = null;
                                break;
                        }
                    } else {
                        abi = null;
                    }
                }
                InstalledModule cacheEntry = new InstalledModule(packageName, longVersionCode, versionName, name, isModule,
                        moduleDescription, minSdkVersion, targetSdkVersion, abi, debuggable, hasProvider, lastUpdateTime);
                // An entry is always built, but it is complete only if the fetched package info
                // had ApplicationInfo, the init-entry state is known, and the label and
                // description were read without failure. An unreadable APK alone makes it
                // incomplete.
                boolean complete = applicationInfo != null && hasInitEntry != null && !labelFailed && !descriptionFailed;
                return new InstalledPackageRead(cacheEntry, complete);
            }
            case 1: {
                ComposeScope composeScope = (ComposeScope) this.value1;
                ChangeList changeList = (ChangeList) this.value2;
                ReaderHandle readerHandle = (ReaderHandle) this.value3;
                ContentRef contentRef = (ContentRef) this.value4;
                // The writer's change list, the reader, the group slots, the local map and the
                // writer's active flag are swapped for the duration of invokeContent. Nested
                // finally blocks restore them in reverse order, even if the content throws.
                ScopeWriter writer = composeScope.writer;
                ChangeList previousChanges = writer.changes;
                try {
                    writer.changes = changeList;
                    ReaderHandle previousReader = composeScope.reader;
                    int[] previousSlots = composeScope.groupSlots;
                    LocalMap previousMap = composeScope.localMap;
                    // Group slots and the local map are cleared rather than replaced, so the
                    // content runs without the caller's values.
                    composeScope.groupSlots = null;
                    composeScope.localMap = null;
                    try {
                        composeScope.reader = readerHandle;
                        boolean wasActive = writer.active;
                        try {
                            // The writer is marked inactive while the content runs, and its
                            // previous activity is restored afterwards.
                            writer.active = false;
                            composeScope.invokeContent(contentRef.content, contentRef.argument, contentRef.locals, true);
                            return NoResult.INSTANCE;
                        } finally {
                            writer.active = wasActive;
                        }
                    } finally {
                        composeScope.reader = previousReader;
                        composeScope.groupSlots = previousSlots;
                        composeScope.localMap = previousMap;
                    }
                } finally {
                    writer.changes = previousChanges;
                }
            }
            case 2: {
                Clock clock = (Clock) this.value1;
                ModuleDetailUiState moduleDetailUiState = (ModuleDetailUiState) this.value2;
                Context context = (Context) this.value3;
                String chooserTitle = (String) this.value4;
                // The supplied callback runs first, even when there is no module detail to share.
                clock.run();
                ModuleDetail moduleDetail = moduleDetailUiState.detail;
                if (moduleDetail != null) {
                    PackageEntry packageEntry = moduleDetail.module;
                    String entryName = packageEntry.name;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", entryName);
                    String link = packageEntry.homepageUrl;
                    // For example, a module with a homepage shares its name, a newline and that
                    // URL. Without a homepage, its id is shared in place of the URL.
                    intent.putExtra("android.intent.extra.TEXT", entryName + "\n" + (link == null ? packageEntry.id : link));
                    context.startActivity(Intent.createChooser(intent, chooserTitle));
                }
                return NoResult.INSTANCE;
            }
            case 3: {
                Float lower = (Float) this.value1;
                FloatRangeState rangeState = (FloatRangeState) this.value2;
                Float upper = (Float) this.value3;
                RangeSpec rangeSpec = (RangeSpec) this.value4;
                // If the requested bounds equal the current ones, nothing changes, so repeating
                // the same target does not restart the animation.
                if (lower.equals(rangeState.lower) && upper.equals(rangeState.upper)) {
                    return NoResult.INSTANCE;
                }
                // New bounds are stored before the animation is built from them. The state is then
                // marked as running, unfinished and pending.
                rangeState.lower = lower;
                rangeState.upper = upper;
                rangeState.animation = new RangeAnimation(rangeSpec, EasingCurves.standard, lower, upper, null);
                rangeState.status.running.setValue(Boolean.TRUE);
                rangeState.finished = false;
                rangeState.pending = true;
                return NoResult.INSTANCE;
            }
            case 4: {
                ModuleInstallViewModel moduleInstallViewModel = (ModuleInstallViewModel) this.value1;
                String argument = (String) this.value2;
                String extra = (String) this.value3;
                ((StateHolder2) this.value4).setValue(null);
                Coroutines2.launch(ViewModelScopes.scopeOf(moduleInstallViewModel), null, null,
                        new SuspendTask(moduleInstallViewModel, argument, extra, null, (byte) 2), 3);
                return NoResult.INSTANCE;
            }
            case 5: {
                SheetController controller = (SheetController) this.value1;
                SheetCallback primary = (SheetCallback) this.value2;
                SheetCallback secondary = (SheetCallback) this.value3;
                SheetCallback fallback = (SheetCallback) this.value4;
                // All three callbacks are replaced together, and a null argument is stored as
                // given.
                controller.primaryCallback = primary;
                controller.secondaryCallback = secondary;
                controller.fallbackCallback = fallback;
                return NoResult.INSTANCE;
            }
            case 6: {
                SheetController controller = (SheetController) this.value1;
                CoroutineScope taskScope = (CoroutineScope) this.value2;
                SheetBackProgress backProgress = (SheetBackProgress) this.value3;
                Clock onDone = (Clock) this.value4;
                // From the Expanded anchor, and only when a PartiallyExpanded anchor exists, the
                // sheet gets a back-progress step and SheetTask variant 0, and onDone is not
                // called.
                if ((SheetAnchor) controller.anchorState.currentValue.getValue() == SheetAnchor.Expanded) {
                    AnchorSet anchors = controller.anchorState.anchors();
                    SheetAnchor partial = SheetAnchor.PartiallyExpanded;
                    if (anchors.positions.containsKey(partial)) {
                        Coroutines2.launch(taskScope, null, null, new SuspendStep(backProgress, null, (byte) 19), 3);
                        Coroutines2.launch(taskScope, null, null, new SheetTask(controller, null, (byte) 0), 3);
                        return NoResult.INSTANCE;
                    }
                }
                // In every other case SheetTask variant 1 is launched, and onDone runs once that
                // job completes.
                Coroutines2.launch(taskScope, null, null, new SheetTask(controller, null, (byte) 1), 3)
                        .invokeOnCompletion((Function1) new ValueLambda(onDone::invoke, (byte) 2));
                return NoResult.INSTANCE;
            }
            case 7:
                // Builds a new controller from the four captured values, in the order they were
                // given.
                return new SheetController((Clock) this.value1, (Clock) this.value2, (SheetAnchor) this.value3, (Converter) this.value4);
            default: {
                ForegroundMover mover = (ForegroundMover) this.value1;
                UUID uuid = (UUID) this.value2;
                ForegroundNotification notification = (ForegroundNotification) this.value3;
                Context context2 = (Context) this.value4;
                String workId = uuid.toString();
                WorkRecord workSpec = mover.workStore.find(workId);
                // An unknown work id, or work already in a finished state, is rejected through
                // throwIllegalState before any foreground change is made.
                if (workSpec == null || workSpec.state.isFinished()) {
                    CoroutineErrors.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }
                WorkRegistry registry = mover.registry;
                // Under the registry lock, the work is moved out of the pending map. Only when it
                // was pending does it go into the foreground map and start the foreground service,
                // and the wake lock is created and acquired only if none is held yet.
                synchronized (registry.lock) {
                    WorkLog.get().info(WorkRegistry.TAG, "Moving WorkSpec (" + workId + ") to the foreground");
                    RunningWork runningWork = (RunningWork) registry.pending.remove(workId);
                    if (runningWork != null) {
                        if (registry.wakeLock == null) {
                            registry.wakeLock = WakeLocks.create(registry.context);
                            registry.wakeLock.acquire();
                        }
                        registry.foreground.put(workId, runningWork);
                        Intent startIntent = ForegroundIntents.startIntent(registry.context, WorkIds.idOf(runningWork.record), notification);
                        registry.context.startForegroundService(startIntent);
                    }
                }
                GenerationalId generationalId = WorkIds.idOf(workSpec);
                String tag = ForegroundIntents.tag;
                // Whether or not the work was pending, an ACTION_NOTIFY intent carrying the
                // notification, its id and service type, and the work's id and generation is sent
                // to SystemForegroundService.
                Intent intent2 = new Intent(context2, SystemForegroundService.class);
                intent2.setAction("ACTION_NOTIFY");
                intent2.putExtra("KEY_NOTIFICATION_ID", notification.notificationId);
                intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notification.serviceType);
                intent2.putExtra("KEY_NOTIFICATION", notification.notification);
                intent2.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                intent2.putExtra("KEY_GENERATION", generationalId.generation);
                context2.startService(intent2);
                return null;
            }
        }
    }
}
