/*
 * StateHolder keeps one object in wrapped, and each method casts wrapped to the type it needs.
 * Depending on the constructor, that object can be a Compose values store, a state flow, a Ktor
 * parameters builder, a DataStore, a disk cache editor, a profile-install receiver, an image
 * loader, a view, a pointer-history map, an online-status service or a details loader. So the
 * constructor that ran decides which methods can succeed, and any other method fails at its cast.
 * The larger parts are image memory-cache handling and APK selection. In the image part, m builds
 * a key, j finds and checks a cached bitmap, n turns a hit into a result, and p and v build the
 * request options. In the APK part, resolveSelection calls scoreCandidates, may load file details,
 * and scores again. The only state shared across calls is wrapped; q reads and rewrites the
 * pointer map it holds on every event.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.encodeURLParameter
import java.io.File
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Each interface override goes through wrapped under its own cast, so one instance fills only the
 * roles that match the object it was built with.
 */
class StateHolder : ParametersBuilderView, DataStore, nt2, e33, DiagnosticsCallback, pc {
    // The object this holder forwards to.
    @JvmField
    var wrapped: Any? = null

    // The kind byte selects which object is created and wrapped.
    constructor(kind: Byte) {
        // Only the bytes 4, 9, 16 and 17 have their own branch; any other kind byte builds a
        // ManagedValuesStore. For example, kind 9 gives the LongSparseArray that q later reads as
        // pointer history, and kind 5 falls into the store branch.
        when (kind.toInt()) {
            4 -> {
                wrapped = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            9 -> wrapped = LongSparseArray()
            16 -> wrapped = LinkedHashSet<Any?>()
            17 -> wrapped = Region()
            else -> {
                // The store is assigned to wrapped before the disposed check, so a disposed store
                // is still held but is neither entered nor marked.
                val store = ManagedValuesStore()
                wrapped = store
                // inComposition marks the store as entered. Entering again before disposed is set reports the error,
                // then enters anyway.
                if (!store.disposed) {
                    if (store.inComposition) {
                        ComposeRuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    // enter() runs before inComposition is set to true, so a second construction
                    // over the same store sees the flag and reports it.
                    store.enter()
                    store.inComposition = true
                }
            }
        }
    }

    constructor(context: CoroutineContext) {
        wrapped = ContextScope(ScopeContextElement.element, context)
    }

    constructor(o: Any?) {
        // Whatever is passed here becomes the object every later cast works on; a call whose cast
        // does not match it throws.
        wrapped = o
    }

    /**
     * With this constructor wrapped stays null. Only the nullable casts in fileResolver, l and t
     * accept that; every non-null cast fails on it.
     */
    constructor()

    /** The resolver file access (the library backup) goes through: the wrapped object. */
    var fileResolver: ContentResolver?
        get() = wrapped as ContentResolver?
        set(value) {
            // Setting a resolver replaces whatever wrapped held before, so the holder loses its
            // previous role.
            wrapped = value
        }

    /** The current value of the wrapped state flow. */
    fun current(): Any? = (wrapped as StateFlow<*>).value

    /** The wrapped mutable state flow's value. */
    fun getValue(): Any? = (wrapped as kotlinx.coroutines.flow.MutableStateFlow<*>).value

    /** Sets the wrapped mutable state flow's value only while it equals expect. */
    @Suppress("UNCHECKED_CAST")
    fun compareAndSet(expect: Any?, update: Any?): Boolean =
        (wrapped as kotlinx.coroutines.flow.MutableStateFlow<Any?>).compareAndSet(expect, update)

    /** Applies converter to the wrapped mutable state flow's value atomically (retried on a race). */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(converter: Converter) {
        val flow = wrapped as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        // A compare-and-set loop. It reads the value, computes converter's result and tries to
        // swap it in. If another writer changed the value in between, it starts over from the new
        // value, so converter can run more than once in a single dispatch.
        while (true) {
            val value = flow.value
            if (flow.compareAndSet(value, converter.invoke(value))) {
                return
            }
        }
    }

    /** As a state flow sets its value: with expect null always, otherwise only while it equals expect. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expect: Any?, update: Any?): Boolean {
        val flow = wrapped as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        // Because a null expect means an unconditional write, this method cannot make a
        // conditional swap that expects the current value to be null.
        if (expect == null) {
            flow.value = update
            return true
        }
        // MutableStateFlow.compareAndSet compares the current value with expect by equality. It
        // returns false and leaves the value unchanged when they differ.
        return flow.compareAndSet(expect, update)
    }

    override fun names(): Set<*> {
        // A fresh Parameters is built on every call, so the names are those appended up to that
        // moment.
        return ((wrapped as ParametersBuilder).build() as Parameters).names()
    }

    override fun b(s: String): d33 {
        return bo3((wrapped as fo3).R())
    }

    override fun appendAll(s: String, iterable: Iterable<String>) {
        val builder = wrapped as ParametersBuilder
        // Ktor's encodeURLParameter is called with spaceToPlus false for the name and true for
        // each value. So "a b" becomes "a%20b" as a name and "a+b" as a value.
        val name = s.encodeURLParameter(false)
        val values = ArrayList<String>(CollectionSizes.sizeOrDefault(iterable, 10))
        for (value in iterable) {
            values.add(value.encodeURLParameter(true))
        }
        builder.appendAll(name, values)
    }

    override suspend fun updateData(jz: SuspendCall): Any? {
        // The caller's transform is wrapped in a DataStoreTransform before the wrapped DataStore's
        // updateData runs it.
        return (wrapped as DataStore).updateData(DataStoreTransform(jz, null, 0.toByte()))
    }

    override fun data(): kotlinx.coroutines.flow.Flow<*> {
        return (wrapped as DataStore).data()
    }

    fun f(): DiskCacheSnapshot? {
        val editor = wrapped as DiskCacheEditor
        val cache = editor.cache as DiskLruCache
        // Both steps hold the cache's monitor, so no other operation locking the same cache can
        // run between completing the edit and reading the entry back.
        val snapshot = synchronized(cache) {
            // The edit is completed before get, so get sees the entry as it stands after this
            // editor's commit.
            editor.complete(true)
            cache.get((editor.entry as DiskCacheEntry).key)
        }
        // A null from cache.get gives null here rather than an empty snapshot.
        if (snapshot != null) {
            return DiskCacheSnapshot(snapshot)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(n: Int): xs0 {
        // n must be a valid index into the wrapped array; otherwise array access throws
        // ArrayIndexOutOfBoundsException.
        return (wrapped as Array<ft0>)[n]
    }

    override fun onDiagnosticReceived() {
        // The same diagnostic line is logged on every call; nothing from the diagnostic itself is
        // passed in.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Logs the install result; codes 6, 7 and 8 carry a Throwable.
    override fun onResultReceived(n: Int, o: Any?) {
        // Code 9 and any code outside 1 to 11 map to an empty message, which is still logged at
        // debug level.
        val d = when (n) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only for codes 6, 7 and 8 is o cast and logged as the error's Throwable. For example, n
        // = 7 logs RESULT_IO_EXCEPTION at error level with o, and o may be null. For every other
        // code o is ignored.
        if (n != 6 && n != 7 && n != 8) {
            Log.d("ProfileInstaller", d)
        } else {
            Log.e("ProfileInstaller", d, o as Throwable?)
        }
        (wrapped as ProfileInstallReceiver).setResultCode(n)
    }

    // Returns the cached value only when it still suits the requested size.
    fun j(request: ImageRequest, cacheKey: MemoryCacheKey, size: ImageSize, scale: ImageScale): MemoryCacheValue? {
        // A request whose memory-cache read policy is off skips both caches and gets null.
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        // When the loader has no memory cache, cached stays null and the method returns null at
        // its end.
        val memoryCache = (wrapped as RealImageLoader).memoryCache.value as RealMemoryCache?
        var cached: MemoryCacheValue? = null
        if (memoryCache != null) {
            // The strong cache is checked first; the weak cache is consulted only on a miss there.
            cached = memoryCache.strongCache.get(cacheKey)
            if (cached == null) {
                val b = memoryCache.weakCache
                // Both the lookup in the weak map and the counter update happen under the weak
                // cache's lock.
                synchronized(b) {
                    val list = (b.cache as LinkedHashMap<*, *>)[cacheKey] as ArrayList<*>?
                    if (list != null) {
                        // Entries are tried in list order. An entry whose bitmap reference has
                        // been cleared is skipped, and the first live bitmap wins.
                        for (item in list) {
                            val xx = item as WeakCacheValue
                            val bitmap = xx.bitmap.get() as Bitmap?
                            val found = if (bitmap != null) MemoryCacheValue(bitmap, xx.extras) else null
                            if (found != null) {
                                cached = found
                                break
                            }
                        }
                        // The counter is compared before it is incremented, so b.cleanUp() first runs on
                        // the eleventh lookup that finds a list, and on every one after while the
                        // counter stays at 10 or more.
                        if (b.lookupsSinceCleanUp++ >= 10) {
                            b.cleanUp()
                        }
                    }
                }
            }
        }
        // A hit must pass three checks in turn: the hardware config, sampling against the original
        // size, and then either the transformation-size key or a pixel-size comparison.
        val value = cached
        if (value != null) {
            val bitmap = value.bitmap
            val config = bitmap.config
            val valid: Boolean
            // A null config is treated as ARGB_8888, so only a reported HARDWARE config is
            // rejected when request.allowHardware is false.
            if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                valid = false
            } else {
                // A missing or non-Boolean sampled flag counts as not sampled.
                val isSampled = (value.extras.get("coil#is_sampled") as? Boolean) ?: false
                // A request equal to size.original accepts only a bitmap that was not sampled.
                if (MergedIntrinsics.areEqual(size, size.original)) {
                    valid = !isSampled
                } else {
                    // When the cache key records a transformation size, the hit is valid only if
                    // that text equals size.toString() exactly, and the pixel comparison below is
                    // skipped.
                    val sizeKey = cacheKey.extras.get("coil#transformation_size") as String?
                    if (sizeKey != null) {
                        valid = sizeKey == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val requestedWidth = size.width
                        // A side that is not DimensionPixels is treated as unbounded, Int.MAX_VALUE.
                        val dstWidth = if (requestedWidth is DimensionPixels) requestedWidth.px else Int.MAX_VALUE
                        val requestedHeight = size.height
                        val dstHeight = if (requestedHeight is DimensionPixels) requestedHeight.px else Int.MAX_VALUE
                        // multiplier is the scale DecodeUtils.computeSizeMultiplier gives for
                        // fitting the cached bitmap's width and height to the requested width and
                        // height under this scale mode.
                        val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                        val inexact = ImageRequests.allowInexactSize(request)
                        // In the inexact case, one side within one pixel of the bitmap scaled by
                        // at most 1.0 is enough. In the exact case, each side must be unbounded
                        // (Int.MIN_VALUE or Int.MAX_VALUE) or within one pixel of the bitmap's
                        // side.
                        var fits = false
                        if (inexact) {
                            // The multiplier is capped at 1.0, so a bitmap smaller than the target
                            // is compared at its own size. Example: for a 200×100 bitmap, a target
                            // width of 100 and a multiplier of 0.5, 200 × 0.5 = 100 is within 1.0,
                            // so it fits.
                            val downscale = if (multiplier > 1.0) 1.0 else multiplier
                            if (Math.abs(dstWidth - width * downscale) <= 1.0 || Math.abs(dstHeight - downscale * height) <= 1.0) {
                                fits = true
                            }
                        } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                            (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                        ) {
                            fits = true
                        }
                        // When no size fits, a hit is still valid if the multiplier is exactly 1.0
                        // or the request is inexact, and it would not need upscaling of a sampled
                        // bitmap. Examples: inexact with multiplier 0.5 is valid; exact with
                        // multiplier 0.5 is not; inexact with multiplier 2.0 is valid only when
                        // the bitmap is not sampled.
                        valid = fits || ((multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !isSampled))
                    }
                }
            }
            if (valid) {
                return value
            }
        }
        return null
    }

    fun k(): Long {
        val magnifier = wrapped as Magnifier
        // Width goes into the high 32 bits and height into the low 32 bits. The mask stops a
        // negative height from spreading its sign into the width half. Example: width 3 and height
        // 2 give 0x0000000300000002.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    fun l() {
        // A null wrapped view does nothing. Otherwise the soft keyboard for the view's window is
        // hidden with flags 0.
        val view = wrapped as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun m(request: ImageRequest, o: Any, options: ImageOptions, listener: ImageEventListener?): MemoryCacheKey? {
        // keyers holds pairs of a keyer and the class it handles, and they are tried in list order
        // against o's runtime class.
        val c = (wrapped as RealImageLoader).components.keyers
        var key: String? = null
        for (i in 0 until c.size) {
            val fl2 = c[i] as Pair<*, *>
            val keyer = fl2.first as ImageKeyer
            if ((fl2.second as Class<*>).isAssignableFrom(o.javaClass)) {
                // kind 0 keys a File by path and last-modified time, for example "/x/a.png:42".
                // kind 1 keys a package icon by name, version code and size. Any other kind treats
                // o as a Uri.
                key = when (keyer.kind) {
                    0 -> {
                        val file = o as File
                        file.path + ":" + file.lastModified()
                    }
                    1 -> {
                        val iconRequest = o as PackageIconRequest
                        "package-icon:" + iconRequest.packageName + ":" + iconRequest.versionCode + ":" + iconRequest.size
                    }
                    else -> {
                        val uri = o as Uri
                        if (MergedIntrinsics.areEqual(uri.scheme, "android.resource")) {
                            val configuration = options.context.resources.configuration
                            // For android.resource URIs the key adds the night-mode bits of uiMode
                            // (mask 0x30), so day and night versions of a resource are cached
                            // apart. Example: a night configuration appends "-32".
                            uri.toString() + "-" + (configuration.uiMode and 0x30)
                        } else {
                            uri.toString()
                        }
                    }
                }
                // Every branch yields a string, so the first keyer whose class accepts o decides
                // the key.
                if (key != null) {
                    break
                }
            }
        }
        // If no keyer accepts o's class there is no key, and the caller gets null.
        if (key == null) {
            return null
        }
        val extras = request.extras.map as Map<*, *>
        val emptyMap = emptyMap<Any?, Any?>()
        val map: Map<*, *>
        // With no request extras, the key carries an empty map.
        if (extras.isEmpty()) {
            map = emptyMap
        } else {
            map = LinkedHashMap<Any?, Any?>()
            val iterator = extras.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                Unsupported.fail()
                return null
            }
        }
        if (map.isEmpty()) {
            return MemoryCacheKey(key, emptyMap)
        }
        return MemoryCacheKey(key, LinkedHashMap(map))
    }

    /**
     * Forwards to AutofillManager.notifyViewVisibilityChanged with n as the virtual child id and b
     * as its visibility.
     */
    fun o(view: View, n: Int, b: Boolean) {
        (wrapped as AutofillManager).notifyViewVisibilityChanged(view, n, b)
    }

    fun p(request: ImageRequest, size: ImageSize): ImageOptions {
        val d = request.bitmapConfig
        val hardware = Bitmap.Config.HARDWARE
        // Without request.allowHardware a HARDWARE config is replaced by ARGB_8888.
        val config = if (d == hardware && d == hardware && !request.allowHardware) Bitmap.Config.ARGB_8888 else d
        // The request's own scale is used only when both width and height are defined. Example:
        // width 100 with an undefined height gives FIT.
        val undefined = DimensionUndefined.z
        val scale = if (size.width != undefined && size.height != undefined) request.scale else ImageScale.FIT
        // An ALPHA_8 config turns RGB_565 off even if the request allows it.
        val allowRgb565 = request.allowRgb565 && config != Bitmap.Config.ALPHA_8
        // The options start with no color space and no disk cache key, premultiplied on, and the
        // request's headers, tags, extras and three cache policies.
        return ImageOptions(request.context, config, null, size, scale, ImageRequests.allowInexactSize(request), allowRgb565, true, null, request.headers, request.tags, request.extras, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy)
    }

    // Builds the pointer changes for an event and remembers the pointers that are still down.
    fun q(event: PointerInputEvent, positionCalculator: PositionCalculator): KtorStatement {
        // This map, keyed by pointer id, lives on between calls: it holds the last time, screen
        // position and down flag of each pointer that was down at the previous event.
        val previous = wrapped as LongSparseArray
        val pointers = event.pointers as ArrayList<*>
        val changes = LongSparseArray(pointers.size)
        for (i in 0 until pointers.size) {
            val pointer = pointers[i] as PointerInputEventData
            val id = pointer.id
            val old = previous.get(id) as PointerInputData?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time gets its previous time and position equal to the
            // current ones and previousDown false, so its change reads as a new press.
            if (old == null) {
                previousTime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousTime = old.uptime
                previousDown = old.down
                // The stored position is in screen coordinates and is converted to local ones now.
                // So if the view moved between events, the previous position is in the current
                // local space.
                previousPosition = positionCalculator.screenToLocal(old.positionOnScreen)
            }
            val changeId = pointer.id
            changes.put(changeId, PointerInputChange(changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousTime, previousPosition, previousDown, pointer.type, pointer.historical, pointer.scrollDelta, pointer.originalEventPosition))
            val down = pointer.down
            // Only pointers that are down are remembered; a lifted pointer is removed, so its next
            // appearance counts as new.
            if (down) {
                previous.put(id, PointerInputData(pointer.uptime, pointer.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        return KtorStatement(changes, event, 24.toByte())
    }

    // Scores once; when the result is not settled, loads details of the best files and scores again.
    suspend fun resolveSelection(
        source: ApkSource,
        session: InstallSession,
        device: DeviceInfo,
        packageName: String?,
        force: Boolean,
        installed: InstalledApp?
    ): SelectionOutcome {
        // The same selector, built for this device, is used for every scoring pass below.
        val selector = ApkSelector(device)
        // The first pass gets emptyMap() in place of loaded details.
        var outcome = scoreCandidates(selector, source, session, packageName, installed, emptyMap<Any?, Any?>())
        // With zero or one candidate there is nothing to choose between, so no details are loaded.
        if (outcome.candidates.size <= 1) {
            return outcome
        }
        if (!force) {
            val state = session.current()
            // The rule is looked up in order: the session's own rule, then the one in its config
            // settings, then the default rule.
            val rule: SelectionRule? = state.rule ?: state.config?.settings?.rule ?: state.defaultRule
            // Without force, a remembered rule that has a choice, together with a result that
            // SelectionChecks.isSettled accepts, ends the work after the first pass.
            if (rule?.choice != null && SelectionChecks.isSettled(outcome.result)) {
                return outcome
            }
        }
        val found = ArrayList<Any?>()
        // Details are requested for every file through the wrapped DetailsLoader; files with no
        // details are left out of the map.
        for (item in source.files()) {
            val file = item as ApkEntry
            val detail = (wrapped as DetailsLoader).load(DetailsLoader.keyFor(file)) as ApkDetails?
            val pair = if (detail != null) Pair(file.name, detail) else null
            if (pair != null) {
                found.add(pair)
            }
        }
        val known = MapHelpers.toMap(found) as Map<*, *>
        // The second pass runs only if at least one file has loaded details; otherwise the first
        // outcome stands.
        if (!known.isEmpty()) {
            outcome = scoreCandidates(selector, source, session, packageName, installed, known)
        }
        val result = outcome.result
        // A NoSelection result is returned as it is, without further fetching.
        if (result !is NoSelection) {
            val isSelected = result is Selected
            // A selection is uncertain when its confidence is DEFAULT rather than HIGH.
            val uncertain = result is Selected && result.confidence == Confidence.DEFAULT
            var packageChanged = true
            // packageChanged stays true only when there is an installed app, the result is not
            // settled, it is a Selected, and the chosen file's details do not name the installed
            // package (missing details count as differing).
            if (installed != null && !SelectionChecks.isSettled(result)) {
                val selected = if (isSelected) result as Selected else null
                if (selected != null) {
                    val detail = known[selected.file.name] as ApkDetails?
                    if (MergedIntrinsics.areEqual(detail?.packageName, installed.packageName)) {
                        packageChanged = false
                    }
                } else {
                    packageChanged = false
                }
            } else {
                packageChanged = false
            }
            if (force || uncertain || packageChanged) {
                // At most five candidates, taken in the selector's order, have their details
                // fetched.
                val top = CollectionCalls.take(CollectionCalls.sortedWith(outcome.candidates, selector.candidateOrder()), 5)
                val topFiles = ArrayList<ApkEntry>(CollectionSizes.sizeOrDefault(top, 10))
                for (item in top) {
                    topFiles.add((item as Candidate).file)
                }
                if (!topFiles.isEmpty()) {
                    // The fetch runs inside coroutineScope, so this call returns only after that
                    // work completes, and a failure there propagates to the caller.
                    val fetched = coroutineScope(MergedSuspendLambda(topFiles, known, this, null, 11.toByte()))
                    val merged = MapHelpers.plus(known, fetched as Map<*, *>)
                    // If the fetch added nothing to the known details, scoring again would change
                    // nothing, so the current outcome is kept.
                    if (merged == known) {
                        return outcome
                    }
                    return scoreCandidates(selector, source, session, packageName, installed, merged)
                }
            }
        }
        return outcome
    }

    fun t() {
        val view = wrapped as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            // With no focused view, the window's content view is used instead.
            if (focused == null) {
                focused = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The runnable is posted only when the target has window focus, so it runs later on
            // that view's thread.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(ViewPostRunnable(focused, 11.toByte()))
            }
        }
    }

    suspend fun u(read: BlockingRead): Any? {
        // The read runs on the IO dispatcher, and only its ReadResult's value reaches the caller.
        val result = withContext(Dispatchers.IO, IoReadLambda(read, this, null))
        return (result as ReadResult).value
    }

    // Turns the policy off when the wrapped service reports it unavailable.
    fun v(options: ImageOptions): ImageOptions {
        var result = options
        val config = options.bitmapConfig
        var policy = options.networkCachePolicy
        var changed = false
        // A policy is switched to DISABLED only when policy.readEnabled is set and the service, read
        // under its lock, reports isOnline false.
        if (policy.readEnabled) {
            val service = wrapped as SystemCallbacks
            // The refresh and the read of isOnline happen under the service's lock, so the value
            // read is the one this refresh produced unless another writer skips that lock.
            val enabled = synchronized(service) {
                service.updateOnline()
                service.isOnline
            }
            if (!enabled) {
                policy = CachePolicy.DISABLED
                changed = true
            }
        }
        // A new options object is built only when the policy changed; otherwise the same instance
        // is returned.
        if (changed) {
            result = ImageOptions(options.context, config, options.colorSpace, options.size, options.scale, options.allowInexactSize, options.allowRgb565, options.premultiplied, options.diskCacheKey, options.headers, options.tags, options.extras, options.memoryCachePolicy, options.diskCachePolicy, policy)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun g(request: ImageRequest, t: Throwable): ErrorResult {
            return ErrorResult(null, request, t)
        }

        @JvmStatic
        fun n(chain: InterceptorChain?, request: ImageRequest, key: MemoryCacheKey, cached: MemoryCacheValue): ImageSuccessResult {
            // The cached bitmap is wrapped with the request context's resources, so the drawable
            // uses that context's density.
            val bitmapDrawable = BitmapDrawable(request.context.resources, cached.bitmap)
            val b = cached.extras
            val diskCacheKey = b.get("coil#disk_cache_key") as? String
            // A missing or non-Boolean sampled flag reads as false, as in j.
            val isSampled = (b.get("coil#is_sampled") as? Boolean) ?: false
            // The result is flagged as placeholder-cached only when a chain exists and reports
            // that its placeholder came from cache.
            val fromMemory = chain != null && chain.isPlaceholderCached
            return ImageSuccessResult(bitmapDrawable, request, ImageDataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, fromMemory)
        }

        // Scores every file against the device, the loaded details and the installed app,
        // then picks the file to install.
        @JvmStatic
        fun scoreCandidates(
            selector: ApkSelector,
            source: ApkSource,
            session: InstallSession,
            packageName: String?,
            installed: InstalledApp?,
            details: Map<*, *>
        ): SelectionOutcome {
            val device = selector.device
            val files = source.files()
            // The bundled-app check below runs only when the source has more than one file.
            val multiple = files.size > 1
            val candidates = ArrayList<Candidate>(CollectionSizes.sizeOrDefault(files, 10))
            for (index in 0 until files.size) {
                val file = files[index] as ApkEntry
                val name = file.name
                // Values parsed from the file name are fallbacks, used wherever loaded details are
                // missing.
                val info = FileNameParser.parse(name)
                val apiIndependent = info.apiIndependent
                val nameMinSdk = info.minSdk
                val nameAbis = info.abis
                val nameDebug = info.debug
                val detail = details[name] as ApkDetails?

                var bundled = false
                if (multiple) {
                    val lowerName = name.lowercase(Locale.ROOT)
                    var hinted = false
                    // The name is lowercased with Locale.ROOT and compared case-sensitively, so a
                    // marker containing uppercase letters can never match.
                    for (marker in ApkSelector.bundledNameMarkers) {
                        if (lowerName.contains(marker as String, false)) {
                            hinted = true
                            break
                        }
                    }
                    if (!hinted) {
                        for (marker in ApkSelector.extraBundledNameMarkers) {
                            if (lowerName.contains(marker as String, false)) {
                                hinted = true
                                break
                            }
                        }
                    }
                    // A file whose name carries a marker counts as bundled when it has no details.
                    // With details, it is bundled only if the package check is not skipped, it is
                    // not renamed, and either no expected package name was given or it names a
                    // different one.
                    if (hinted && (detail == null || !detail.skipPackageCheck && !detail.renamedPackage &&
                            (packageName == null || !MergedIntrinsics.areEqual(detail.packageName, packageName)))
                    ) {
                        bundled = true
                    }
                }

                // A mismatch needs details naming a package, an expected name that differs from
                // it, and neither the skip flag nor the renamed flag set.
                val packageMismatch = detail != null && detail.packageName != null && packageName != null &&
                    !MergedIntrinsics.areEqual(detail.packageName, packageName) && !detail.skipPackageCheck && !detail.renamedPackage
                val debug = if (detail != null) detail.debug else nameDebug
                // An empty ABI list in the details falls back to the ABIs parsed from the name.
                val abis = detail?.abis?.takeIf { it.isNotEmpty() } ?: nameAbis

                var matchedAbi: String? = null
                // The first ABI in the file's own order that the device supports is taken.
                for (abi in abis) {
                    if (device.supportedAbis.contains(abi as String)) {
                        matchedAbi = abi
                        break
                    }
                }
                // Base score: 25 for a supported ABI, otherwise 10 for a universal file, otherwise
                // 0.
                var score = if (matchedAbi != null) {
                    25
                } else if (detail != null && detail.universal || info.universal) {
                    10
                } else {
                    0
                }
                val minSdk = detail?.minSdk ?: nameMinSdk
                // A minimum SDK the device meets adds 20 plus minSdk / 10 in integer division.
                // Example: minSdk 26 adds 22.
                if (minSdk != null && minSdk <= device.sdkInt) {
                    score = minSdk / 10 + 20 + score
                }
                val flavorCode = info.flavorCode
                // A flavor code equal to the selector's preferred one adds 30.
                if (flavorCode != null) {
                    val preferred = selector.preferredFlavorCode
                    if (preferred != null && flavorCode == preferred) {
                        score += 30
                    }
                }
                val deviceVariant = device.variant
                val sdkInt = device.sdkInt
                // With a device variant of the same kind, the file gets 40 if its variant version
                // equals the device's, or 20 if its name gives no version.
                if (deviceVariant != null) {
                    val version = deviceVariant.version
                    val nameVariant = info.variant
                    if (nameVariant != null) {
                        val variantVersion = nameVariant.second
                        if (nameVariant.first == deviceVariant.kind) {
                            if (variantVersion != null) {
                                if (variantVersion as Int == version!!) {
                                    score += 40
                                }
                            } else {
                                score += 20
                            }
                        }
                    }
                }
                // A required API level within the device's maximum, or with no maximum known, adds
                // 20; with no required level, an API-independent name also adds 20.
                val requiredApi = ApkSelector.requiredApiLevel(detail, info)
                if (requiredApi != null) {
                    val maxApi = selector.device.maxApiLevel
                    if (maxApi == null || requiredApi <= maxApi) {
                        score += 20
                    }
                } else if (apiIndependent) {
                    score += 20
                }
                // A debug build loses 20, and the total never goes below 0. Example: ABI match 25,
                // minSdk 26 → 47, preferred flavor → 77, debug → 57.
                if (debug) {
                    score -= 20
                }
                if (score < 0) {
                    score = 0
                }

                // Only the first issue found is kept, in this order: package mismatch, bundled
                // app, minimum SDK too high, incompatible ABI, API too new.
                var issue: Reason? = null
                if (packageMismatch) {
                    issue = Reason(ReasonCode.PACKAGE_MISMATCH)
                } else if (bundled) {
                    issue = Reason(ReasonCode.BUNDLED_APP)
                } else {
                    val requiredMinSdk = detail?.minSdk ?: nameMinSdk
                    if (requiredMinSdk != null && requiredMinSdk > sdkInt) {
                        issue = Reason(ReasonCode.MIN_SDK_TOO_HIGH, listOf(requiredMinSdk.toString(), sdkInt.toString()))
                    }
                    if (issue == null && detail != null) {
                        val detailAbis = detail.abis
                        // The ABI check runs only when the details list ABIs and the file is not
                        // universal; the reason lists those ABIs joined by ", ".
                        if (!detailAbis.isEmpty() && !detail.universal) {
                            var compatible = false
                            for (abi in detailAbis) {
                                if (device.supportedAbis.contains(abi as String)) {
                                    compatible = true
                                    break
                                }
                            }
                            if (!compatible) {
                                issue = Reason(ReasonCode.ABI_INCOMPATIBLE, listOf(CollectionCalls.joinToString(detailAbis, ", ", null, null, null, 62)))
                            }
                        }
                    }
                    if (issue == null) {
                        val maxApi = device.maxApiLevel
                        if (maxApi != null) {
                            val apiLevel = ApkSelector.requiredApiLevel(detail, info)
                            if (apiLevel != null && apiLevel > maxApi) {
                                issue = Reason(ReasonCode.API_TOO_NEW, listOf(apiLevel.toString()))
                            }
                        }
                    }
                }

                // How closely the file matches the app that is already installed.
                var similarity = 0
                // Similarity points: 16 for the same package, 4 for the installed ABI, 4 for
                // matching qualifier presence, 2 for equal minSdk, 1 for equal targetSdk and 2 for
                // the same debug flag, 29 at most. Without the package match the maximum is 13, so
                // reaching 16 needs it.
                if (installed != null) {
                    var points = if (detail != null && detail.packageName != null && MergedIntrinsics.areEqual(detail.packageName, installed.packageName)) 16 else 0
                    val comparedAbis = detail?.abis?.takeIf { it.isNotEmpty() } ?: nameAbis
                    val installedAbi = installed.abi
                    if (installedAbi != null && comparedAbis.contains(installedAbi)) {
                        points += 4
                    }
                    // This point needs details, and it compares whether the file has any feature
                    // or qualifier (or is API-independent) against the installed app's
                    // hasQualifier.
                    if (detail != null && (detail.feature != null || detail.qualifier != null || info.qualifier != null || apiIndependent) == installed.hasQualifier) {
                        points += 4
                    }
                    val installedMinSdk = installed.minSdk
                    if (installedMinSdk != null && detail != null) {
                        val detailMinSdk = detail.minSdk
                        if (detailMinSdk != null && installedMinSdk == detailMinSdk) {
                            points += 2
                        }
                    }
                    val installedTargetSdk = installed.targetSdk
                    if (installedTargetSdk != null && detail != null) {
                        val detailTargetSdk = detail.targetSdk
                        if (detailTargetSdk != null && installedTargetSdk == detailTargetSdk) {
                            points++
                        }
                    }
                    similarity = if (debug == installed.debug) points + 2 else points
                }
                // Every candidate starts unrecommended with no hint; the recommended flag is set
                // after selection.
                candidates.add(Candidate(file, info, score, false, null, issue, debug, detail, similarity))
            }

            val state = session.current()
            val rule: SelectionRule? = state.rule ?: state.config?.settings?.rule ?: state.defaultRule

            val result: SelectionResult = run {
                // A source with no files yields NoSelection with NO_APK.
                if (candidates.isEmpty()) {
                    return@run NoSelection(Reason(ReasonCode.NO_APK))
                }
                val normal = Confidence.DEFAULT
                val high = Confidence.HIGH
                // Files matching the remembered rule win first. A single match gets HIGH
                // confidence; several matches give the best one in candidate order with DEFAULT.
                // Either way REMEMBERED comes before the selector's reasons.
                if (rule != null) {
                    val remembered = ArrayList<Candidate>()
                    for (candidate in candidates) {
                        if (rule.matches(candidate.file.name, candidate.nameInfo)) {
                            remembered.add(candidate)
                        }
                    }
                    val rememberedCode = ReasonCode.REMEMBERED
                    if (remembered.size == 1) {
                        val only = remembered[0]
                        return@run Selected(only.file, CollectionCalls.plus(listOf(Reason(rememberedCode)), selector.reasonsFor(only)), high)
                    }
                    if (remembered.size > 1) {
                        val best = CollectionCalls.first(CollectionCalls.sortedWith(remembered, selector.candidateOrder())) as Candidate
                        return@run Selected(best.file, CollectionCalls.plus(listOf(Reason(rememberedCode)), selector.reasonsFor(best)), normal)
                    }
                }
                val familiar = ArrayList<Candidate>()
                for (candidate in candidates) {
                    // Exactly one candidate at 16 points or more, which means the same package as
                    // the installed app, is picked with HIGH confidence.
                    if (candidate.similarity >= 16) {
                        familiar.add(candidate)
                    }
                }
                if (familiar.size == 1) {
                    val only = CollectionCalls.single(familiar) as Candidate
                    return@run Selected(only.file, selector.reasonsFor(only), high)
                }
                var usable = ArrayList<Candidate>()
                for (candidate in candidates) {
                    if (!ApkSelector.isExcluded(candidate)) {
                        usable.add(candidate)
                    }
                }
                // If the selector excludes every candidate, all of them are considered again
                // rather than none.
                if (usable.isEmpty()) {
                    usable = candidates
                }
                val release = ArrayList<Candidate>()
                for (candidate in usable) {
                    if (!candidate.debug) {
                        release.add(candidate)
                    }
                }
                // Exactly one release build wins with HIGH confidence even if debug builds are
                // also usable.
                if (release.size == 1) {
                    val only = CollectionCalls.single(release) as Candidate
                    return@run Selected(only.file, selector.reasonsFor(only), high)
                }
                if (usable.size == 1) {
                    val only = CollectionCalls.single(usable) as Candidate
                    return@run Selected(only.file, selector.reasonsFor(only), high)
                }
                // At this point usable is non-empty and its size is not 1, so ordered has at least
                // two entries and ordered[1] exists.
                val ordered = CollectionCalls.sortedWith(usable, selector.candidateOrder())
                val first = ordered[0] as Candidate
                val second = ordered[1] as Candidate
                val firstRank = selector.rank(first)
                // When the first's rank does not exceed the second's, the choice stays HIGH only
                // if its tags are a strict superset of the second's, or the sets differ only by a
                // higher minsdk tag. Otherwise it falls to DEFAULT.
                if (firstRank <= selector.rank(second)) {
                    val tags = selector.tags(first)
                    val otherTags = selector.tags(second)
                    if (tags.size <= otherTags.size || !tags.containsAll(otherTags)) {
                        // The first file still wins clearly when it only differs by a higher "minsdk:" tag.
                        var higherMinSdk = false
                        if (tags != otherTags) {
                            val plain = ArrayList<Any?>()
                            for (tag in tags) {
                                if (!(tag as String).startsWith("minsdk:", false)) {
                                    plain.add(tag)
                                }
                            }
                            val plainTags = CollectionCalls.toSet(plain)
                            val otherPlain = ArrayList<Any?>()
                            for (tag in otherTags) {
                                if (!(tag as String).startsWith("minsdk:", false)) {
                                    otherPlain.add(tag)
                                }
                            }
                            val otherPlainTags = CollectionCalls.toSet(otherPlain)
                            var minSdkTag: String? = null
                            for (tag in tags) {
                                if ((tag as String).startsWith("minsdk:", false)) {
                                    minSdkTag = tag
                                    break
                                }
                            }
                            // The number after ':' is parsed in base 10, and text that is not a
                            // number gives null. Example: "minsdk:24" gives 24.
                            val tagMinSdk = if (minSdkTag != null) minSdkTag.substringAfter(':', minSdkTag).toIntOrNull(10) else null
                            var otherMinSdkTag: String? = null
                            for (tag in otherTags) {
                                if ((tag as String).startsWith("minsdk:", false)) {
                                    otherMinSdkTag = tag
                                    break
                                }
                            }
                            val otherTagMinSdk = if (otherMinSdkTag != null) otherMinSdkTag.substringAfter(':', otherMinSdkTag).toIntOrNull(10) else null
                            // Example: tags {abi, minsdk:24} against {abi, minsdk:21} have equal
                            // plain tags and 24 > 21, so the first keeps HIGH confidence.
                            higherMinSdk = plainTags == otherPlainTags && tagMinSdk != null && otherTagMinSdk != null &&
                                tagMinSdk > otherTagMinSdk
                        }
                        if (!higherMinSdk) {
                            return@run Selected(first.file, selector.reasonsFor(first), normal)
                        }
                    }
                }
                Selected(first.file, selector.reasonsFor(first), high)
            }

            val selected = if (result is Selected) result else null
            val selectedName = selected?.file?.name
            val ordered = CollectionCalls.sortedWith(candidates, selector.candidateOrder())
            val marked = ArrayList<Candidate>(CollectionSizes.sizeOrDefault(ordered, 10))
            for (item in ordered) {
                val candidate = item as Candidate
                // A candidate is marked recommended only when there is more than one file; every
                // candidate with the selected file's name gets the mark.
                val recommended = candidates.size > 1 && MergedIntrinsics.areEqual(candidate.file.name, selectedName)
                marked.add(
                    Candidate(
                        candidate.file, candidate.nameInfo, candidate.score, recommended, candidate.hint,
                        candidate.issue, candidate.debug, candidate.details, candidate.similarity
                    )
                )
            }
            // The outcome carries the details map that was passed in, which resolveSelection reads
            // to decide whether to fetch and score again.
            return SelectionOutcome(result, details, CollectionCalls.sortedWith(marked, RecommendedFirstComparator(22.toByte())))
        }
    }
}
