/*
 * Runs seven background jobs in one suspend-lambda class, with classId choosing the job: a cleanup
 * task, disk journal reading and compaction, an installed-package refresh, entry indexing,
 * module-to-entry mapping, app icon loading and text classifier session creation. invoke never
 * runs the receiver itself. Instead, create makes a copy that binds the same target and classId to
 * the given continuation, and that copy runs invokeSuspend with the unit value. invokeSuspend
 * first rethrows a failed incoming result, then casts target to the type that create uses for the
 * id. Any throwable escaping a job is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import io.github.quatetix.lspstore.LspStoreApp;
import io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class MultiTaskContinuation extends ContinuationBase implements ComposableFunction2 {
    /**
     * Values 0 to 5 select their own job; any other value runs the text classifier job, and create
     * turns such an id into 6 in the copy.
     */
    public final byte classId;
    /**
     * The job's input; its runtime type must match classId, or the casts in create and
     * invokeSuspend throw ClassCastException.
     */
    public final Object target;

    public MultiTaskContinuation(Object target, SuspendContinuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.target = target;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        LaunchScope scope = (LaunchScope) obj;
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        // Each branch runs a fresh copy, so this instance can be invoked again. Case 0 discards
        // the job's result and returns unit, while the other cases return whatever invokeSuspend
        // produced.
        switch (b) {
            case 0:
                MultiTaskContinuation multiTaskContinuation = (MultiTaskContinuation) create(continuation, scope);
                multiTaskContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                return ((MultiTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((MultiTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                return ((MultiTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 4:
                return ((MultiTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 5:
                return ((MultiTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((MultiTaskContinuation) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.ContinuationBase
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        // The scope argument is ignored; the copy differs from this instance only in its
        // continuation.
        byte b = this.classId;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return new MultiTaskContinuation((CleanupTask) obj2, continuation, (byte) 0);
            case 1:
                return new MultiTaskContinuation((DiskJournal) obj2, continuation, (byte) 1);
            case 2:
                return new MultiTaskContinuation((ModuleRefresh) obj2, continuation, (byte) 2);
            case 3:
                return new MultiTaskContinuation((EntryBatch) obj2, continuation, (byte) 3);
            case 4:
                return new MultiTaskContinuation((List) obj2, continuation, (byte) 4);
            case 5:
                return new MultiTaskContinuation((AppIconRequest) obj2, continuation, (byte) 5);
            default:
                return new MultiTaskContinuation((TextClassifierRequest) obj2, continuation, (byte) 6);
        }
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        try {
            boolean shouldCompact = false;
            // Each job first calls ResultUtils2.throwOnFailure(obj), so a failed result from the
            // resumed step is rethrown before any work starts.
            switch (this.classId) {
                case 0:
                    ResultUtils2.throwOnFailure(obj);
                    ((CleanupTask) this.target).run();
                    return UnitValue.INSTANCE;
                case 1:
                    ResultUtils2.throwOnFailure(obj);
                    DiskJournal diskJournal = (DiskJournal) this.target;
                    // Journal work runs while holding the journal's monitor, and only when it is
                    // initialized and not closed; otherwise the job just returns unit.
                    synchronized (diskJournal) {
                        if (diskJournal.initialized && !diskJournal.closed) {
                            try {
                                // A read failure only sets hasReadError, and the compaction check
                                // below still runs.
                                diskJournal.readJournal();
                            } catch (IOException unused) {
                                diskJournal.hasReadError = true;
                            }
                            try {
                                // Compaction starts once size reaches 2000: a size of 1999 skips
                                // it and 2000 compacts.
                                if (diskJournal.size >= 2000) {
                                    shouldCompact = true;
                                }
                                if (shouldCompact) {
                                    diskJournal.compact();
                                }
                            } catch (IOException unused2) {
                                diskJournal.hasWriteError = true;
                                // After a failed compaction the writer becomes a
                                // BufferedJournalSink over a new DiscardSink, and hasWriteError
                                // records the failure.
                                diskJournal.writer = new BufferedJournalSink(new DiscardSink());
                            }
                            return UnitValue.INSTANCE;
                        }
                        return UnitValue.INSTANCE;
                    }
                case 2:
                    ResultUtils2.throwOnFailure(obj);
                    ModuleStore moduleStore = ((ModuleRefresh) this.target).store;
                    ConnectivityHolder connectivityHolder = (ConnectivityHolder) moduleStore.settingsGroup;
                    // Lists installed packages through the application's package manager with
                    // flags 0, and mapPackage converts each PackageInfo into a record.
                    List<PackageInfo> installedPackages = ((LspStoreApp) connectivityHolder.state).getPackageManager().getInstalledPackages(0);
                    installedPackages.getClass();
                    ArrayList records = new ArrayList(CollectionMapper.mapCapacity(installedPackages, 10));
                    for (PackageInfo packageInfo : installedPackages) {
                        records.add(connectivityHolder.mapPackage(packageInfo));
                    }
                    // hashSet gathers every installed package name. It removes duplicates below,
                    // and later trims titleList so it keeps only keys that are still installed.
                    HashSet hashSet = new HashSet(records.size());
                    ArrayList arrayList = new ArrayList();
                    for (Object record : records) {
                        PackageRecord packageRecord = (PackageRecord) record;
                        // Only the first record for each name goes through toCacheEntry; later
                        // duplicates are skipped. A null entry is dropped, but its name still
                        // counts as seen.
                        CacheEntry cacheEntry = hashSet.add(packageRecord.name) ? moduleStore.toCacheEntry(packageRecord) : null;
                        if (cacheEntry != null) {
                            arrayList.add(cacheEntry);
                        }
                    }
                    ((LinkedHashMap) moduleStore.titleList).keySet().retainAll(hashSet);
                    return arrayList;
                case 3:
                    ResultUtils2.throwOnFailure(obj);
                    // Builds an EntryIndex from the entries in iteration order, keyed by id. A
                    // later entry with a repeated id replaces the stored value but keeps the
                    // earlier position, and an id that was enabled in any of its duplicates stays
                    // in the enabled set.
                    EntryBatch entryBatch = (EntryBatch) this.target;
                    Iterable<PackageEntry> entries = entryBatch.entries;
                    int limit = entryBatch.limit;
                    entries.getClass();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    for (PackageEntry packageEntry : entries) {
                        linkedHashMap.put(packageEntry.id, packageEntry);
                        if (packageEntry.isEnabled()) {
                            linkedHashSet.add(packageEntry.id);
                        }
                    }
                    return new EntryIndex(linkedHashMap, linkedHashSet, limit);
                case 4:
                    ResultUtils2.throwOnFailure(obj);
                    List modules = (List) this.target;
                    ArrayList entryList = new ArrayList(CollectionMapper.mapCapacity(modules, 10));
                    // Each descriptor becomes a PackageEntry. A null or blank name falls back to
                    // the id, and a blank summary, homepage or source URL becomes null. updatedAt
                    // goes through Text.parseInstant, and the three version strings through
                    // ModuleVersion$Companion.parse.
                    for (ModuleDescriptor moduleDescriptor : (Iterable<ModuleDescriptor>) modules) {
                        moduleDescriptor.getClass();
                        entryList.add(new PackageEntry(moduleDescriptor.id, moduleDescriptor.name == null || StringChecks.isBlank(moduleDescriptor.name) ? moduleDescriptor.id : moduleDescriptor.name, moduleDescriptor.summary != null && !StringChecks.isBlank(moduleDescriptor.summary) ? moduleDescriptor.summary : null, moduleDescriptor.description, moduleDescriptor.homepageUrl != null && !StringChecks.isBlank(moduleDescriptor.homepageUrl) ? moduleDescriptor.homepageUrl : null, moduleDescriptor.sourceUrl != null && !StringChecks.isBlank(moduleDescriptor.sourceUrl) ? moduleDescriptor.sourceUrl : null, Text.parseInstant(moduleDescriptor.updatedAt), moduleDescriptor.releaseCount, moduleDescriptor.authorName, moduleDescriptor.authorUrl, ModuleVersion$Companion.parse(moduleDescriptor.latestVersion), ModuleVersion$Companion.parse(moduleDescriptor.latestBetaVersion), ModuleVersion$Companion.parse(moduleDescriptor.latestSnapshotVersion), moduleDescriptor.releaseUrl, moduleDescriptor.downloadUrl, moduleDescriptor.checksum));
                    }
                    // Keeps the first entry for each id; for example, ids [a, b, a] yield entries
                    // for a and b, in that order.
                    HashSet seenIds = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : entryList) {
                        if (seenIds.add(((PackageEntry) next).id)) {
                            arrayList2.add(next);
                        }
                    }
                    return arrayList2;
                case 5:
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    ResultUtils2.throwOnFailure(obj);
                    AppIconRequest appIconRequest = (AppIconRequest) this.target;
                    Context context = (Context) appIconRequest.context;
                    PackageManager packageManager = context.getPackageManager();
                    AppIconSpec appIconSpec = (AppIconSpec) appIconRequest.spec;
                    // getApplicationIcon throws NameNotFoundException for a package that is not
                    // installed, and the outer catch rethrows it unchanged.
                    Drawable applicationIcon = packageManager.getApplicationIcon(appIconSpec.packageName);
                    applicationIcon.getClass();
                    int iconSize = appIconSpec.size;
                    Bitmap createBitmap;
                    converted: {
                        // An ARGB_8888 BitmapDrawable is used as-is when it is already iconSize
                        // square, and is otherwise scaled with filtering. A null bitmap ends the
                        // job through CoroutineErrors.throwIllegalArgument.
                        if (applicationIcon instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) applicationIcon;
                            if (bitmapDrawable.getBitmap() == null) {
                                CoroutineErrors.throwIllegalArgument("bitmap is null");
                                return null;
                            }
                            if (config == null || bitmapDrawable.getBitmap().getConfig() == config) {
                                createBitmap = iconSize == bitmapDrawable.getBitmap().getWidth()
                                        && iconSize == bitmapDrawable.getBitmap().getHeight() ? bitmapDrawable.getBitmap()
                                        : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), iconSize, iconSize, true);
                                break converted;
                            }
                        }
                        // Any other drawable, or a bitmap in a different config, is drawn into a
                        // new iconSize square ARGB_8888 bitmap. The bounds are saved first and
                        // restored afterwards, so drawing leaves the drawable with its earlier
                        // bounds.
                        Rect bounds = applicationIcon.getBounds();
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        createBitmap = Bitmap.createBitmap(iconSize, iconSize, config);
                        applicationIcon.setBounds(0, 0, iconSize, iconSize);
                        Canvas canvas = new Canvas(createBitmap);
                        applicationIcon.draw(canvas);
                        applicationIcon.setBounds(left, top, right, bottom);
                    }
                    Resources resources = context.getResources();
                    resources.getClass();
                    return new IconResult(new BitmapDrawable(resources, createBitmap), false, LoadSource.DISK);
                default:
                    ResultUtils2.throwOnFailure(obj);
                    TextClassifierRequest textClassifierRequest = (TextClassifierRequest) this.target;
                    Context context2 = textClassifierRequest.context;
                    WidgetType widgetType = textClassifierRequest.mapSerializer;
                    TextClassificationManager textClassificationManager = context2.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other ordinal
                    // reaches throwNoWhenBranchMatched.
                    int ordinal = widgetType.ordinal();
                    String str2 = ordinal != 0 ? ordinal != 1 ? null : "textview" : "edittext";
                    if (str2 != null) {
                        TextClassificationContext.Builder builder = new TextClassificationContext.Builder(context2.getPackageName(), str2);
                        // The new session is stored on the request before it is returned, so the
                        // caller and the request share the same classifier.
                        TextClassifier classifier = textClassificationManager.createTextClassificationSession(builder.build());
                        textClassifierRequest.textClassifier = classifier;
                        return classifier;
                    }
                    CoroutineErrors.throwNoWhenBranchMatched();
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
