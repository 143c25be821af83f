/*
 * Wraps one state object whose type depends on which constructor ran, and each method casts state
 * to the type it needs. The methods cover connectivity checks, idle connection pruning,
 * draw-transform helpers, popup placement, a memory cache setter, depth-sorted node set access,
 * protobuf group writing and spline segment setup. Calling a method on a holder whose state has
 * another type fails at that cast. The nullable casts in hasInternet and awaitNetwork are the
 * exception: they treat a null state as online. Kind is fixed at construction and is read only by
 * the first constructor's when and by toString.
 */
package unnamed

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import io.github.quatetix.lspstore.LspStoreApp
import java.net.Socket
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class ConnectivityHolder : j50, PopupPositionProvider, MemoryCache {

    /**
     * Selects the initial state in the first constructor and the toString branch; the other
     * constructors set it to a fixed value.
     */
    @JvmField
    val kind: Byte

    /**
     * The single payload; every method interprets it through a cast, so it must match the methods
     * a caller uses.
     */
    @JvmField
    var state: Any?

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds 8 to 25 each get their own starting state. Any other kind gets a CompositeMessageInfoFactory with a
        // two-slot factory array.
        state = when (kind.toInt()) {
            8 -> AtomicInteger(0)
            9 -> AtomicReference<Any?>(null)
            11 -> t4()
            14 -> RealConnectionPool(TaskRunner.INSTANCE)
            18 -> Handler.createAsync(Looper.getMainLooper())
            19 -> DepthSortedTreeSet(NodeComparators.byDepth)
            20 -> ConcurrentHashMap<Any, Any>(16)
            24 -> TaskDispatchQueue()
            25 -> null
            else -> {
                // the descriptor based factory is only used when it is on the classpath
                val descriptorFactory: MessageInfoFactory? = try {
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory?
                } catch (e: Exception) {
                    // Any exception from the lookup or the invocation puts EMPTY_RESULT into the
                    // second slot instead.
                    EMPTY_RESULT
                }
                CompositeMessageInfoFactory().apply {
                    factories = arrayOf<MessageInfoFactory?>(MergedMessageInfoFactory.GENERATED, descriptorFactory)
                }
            }
        }
    }

    /**
     * Takes a prebuilt state, for example the application object that getLocaleTag expects.
     */
    constructor(state: Any?, kind: Byte) {
        this.kind = kind
        this.state = state
    }

    constructor(writer: CodedOutputStream) {
        kind = 12
        state = writer
        // The writer keeps a back reference, and writeMessage hands writer.wrapper to the schema.
        writer.wrapper = this
    }

    constructor(value: Boolean) {
        kind = 7
        state = AtomicBoolean(value)
    }

    /**
     * Builds one array of arcs per segment between consecutive times. values needs at least
     * times.size rows and modes needs at least times.size - 1 entries. For example, times of size
     * 4 gives 3 segments, and 4-element value rows give 2 coordinate pairs, so 2 arcs per segment.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 6
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<SplineArc>>(count)
        // mode 3 flips between the two directions used by modes 1 and 2
        var lastDirection = 1
        var arcMode = 1
        for (i in 0 until count) {
            // Mode 0 maps to 3, 4 to 4 and 5 to 5, and other values keep the previous arcMode.
            // Modes [1,3,3] give arcModes 1,2,1, and [2,0,3] give 2,3,1 because mode 0 leaves
            // lastDirection unchanged.
            when (modes[i]) {
                0 -> arcMode = 3
                1 -> {
                    lastDirection = 1
                    arcMode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    arcMode = lastDirection
                }
                3 -> {
                    lastDirection = if (lastDirection == 1) 2 else 1
                    arcMode = lastDirection
                }
                4 -> arcMode = 4
                5 -> arcMode = 5
            }
            val start = values[i]
            val end = values[i + 1]
            val startTime = times[i]
            val endTime = times[i + 1]
            val pairCount = start.size / 2 + start.size % 2
            arcs[i] = Array(pairCount) { j ->
                SplineArc(arcMode, startTime, endTime, start[j * 2], start[j * 2 + 1], end[j * 2], end[j * 2 + 1])
            }
        }
        state = arcs
    }

    /**
     * getSystemService can return null, and the connectivity methods then report being online.
     */
    constructor(app: LspStoreApp) {
        kind = 4
        state = app.applicationContext.getSystemService(ConnectivityManager::class.java)
    }

    constructor(d: d64, b: b64, r: r70) {
        kind = 1
        state = LevelRecorder(d, b, r)
    }

    /**
     * c only selects this overload and is not stored.
     */
    constructor(kind: Byte, c: Char) {
        this.kind = kind
        state = null
    }

    constructor(source: nl) {
        kind = 26
        state = eu(source, fu.a)
    }

    companion object {
        @JvmField
        val EMPTY_RESULT = MergedMessageInfoFactory(1.toByte())

        @JvmField
        val EMPTY_STATE = t72(21.toByte())

        @JvmStatic
        fun itemAt(holder: ConnectivityHolder, index: Int): LazyListMeasuredItem {
            // Reads source.state inside the snapshot, and the finally restores the previous snapshot
            // even if the read throws.
            val source = holder.state as LazyListItemProvider
            val snapshot = ThreadSnapshot.current()
            val observer = snapshot?.e()
            val previous = ThreadSnapshot.makeCurrent(snapshot)
            val value: LazyListStateSnapshot
            try {
                value = source.state.getValue() as LazyListStateSnapshot
            } finally {
                ThreadSnapshot.restoreCurrent(snapshot, previous, observer)
            }
            // The item is built from the snapshot value read above, so the key table and the scope
            // come from the same read.
            return source.itemFactory.create(index, value.keyTable, source.content, LazyItemScope(index, value))
        }
    }

    override fun a(h: h50): Boolean = h.a(state as h50)

    override fun calculatePosition(vg: IntRect, l: Long, io: LayoutDirection, l1: Long): Long {
        val offset = ((state as OffsetProvider).get() as IntOffset).packedValue
        // Offsets are packed with x in the high 32 bits and y in the low 32, and l and l1 are
        // split the same way. For example, an offset packing (10, 20) adds 10 to vg.left and 20 to
        // vg.top. Only the horizontal call passes the layout direction; the vertical call always
        // passes true.
        val x = MergedIntrinsics.placePopup(vg.left + (offset shr 32).toInt(), (l1 shr 32).toInt(), (l shr 32).toInt(), io == LayoutDirection.Ltr)
        return (MergedIntrinsics.placePopup(vg.top + (offset and 0xFFFFFFFFL).toInt(), (l1 and 0xFFFFFFFFL).toInt(), (l and 0xFFFFFFFFL).toInt(), true).toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
    }

    /**
     * The cache entry is sized by the bitmap's allocation byte count. get returns null and
     * trimMemory does nothing.
     */
    override fun set(o: MemoryCacheKey, bitmap: Bitmap, map: Map<*, *>) = (state as StrongMemoryCache).set(o, bitmap, map, BitmapHelpers.allocationByteCount(bitmap))

    override fun get(o: MemoryCacheKey): MemoryCacheValue? = null

    override fun trimMemory(i: Int) {}

    fun addNode(yo: DepthSortedNode) {
        // Adding requires an attached node, and an unattached one throws IllegalStateException.
        if (!yo.isAttached()) {
            StatePreconditions.throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (state as DepthSortedTreeSet).add(yo)
    }

    // waits up to timeoutMillis for a validated default network
    suspend fun awaitNetwork(timeoutMillis: Long): Boolean {
        // A null manager returns true at once, as in hasInternet.
        val cm = state as ConnectivityManager? ?: return true
        val ch = CompletableDeferred<Any?>()
        val cb = NetworkReadyCallback(cm, ch)
        return try {
            try {
                cm.registerDefaultNetworkCallback(cb)
                // The callback is registered before this check, so a network that becomes ready in
                // between is still reported. If one is already usable, ch completes here and the
                // wait below returns at once.
                if (hasInternet()) ch.a0(Unit)
                // True when ch completes within the timeout; withTimeoutOrNull yields null on
                // timeout, giving false.
                withTimeoutOrNull(timeoutMillis, NetworkReadyWait(ch, null, 0.toByte())) != null
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it propagates instead of becoming a result.
                throw e
            } catch (e: RuntimeException) {
                // Any other runtime failure falls back to a one-time hasInternet check.
                hasInternet()
            }
        } finally {
            // Unregister errors are swallowed, for example when registration itself failed.
            runCatching { cm.unregisterNetworkCallback(cb) }
        }
    }

    /**
     * When applicationInfo is null, the SDK levels and flags become 0, the directories become null
     * and the split list becomes empty. packageName fills two InstalledModule fields.
     */
    fun buildPackageInfo(info: PackageInfo): InstalledPackageInfo {
        val applicationInfo = info.applicationInfo
        val appInfo = InstalledModule(
            info.packageName,
            info.longVersionCode,
            info.versionName,
            info.packageName,
            false,
            null,
            applicationInfo?.minSdkVersion ?: 0,
            applicationInfo?.targetSdkVersion ?: 0,
            null,
            false,
            false,
            info.lastUpdateTime
        )
        val splitSourceDirs = applicationInfo?.splitSourceDirs
        val splits = if (splitSourceDirs != null) splitSourceDirs.toList() else null
        val devInfo = DevicePackageInfo(
            info.longVersionCode,
            info.versionName,
            info.lastUpdateTime,
            applicationInfo?.sourceDir,
            splits ?: EmptyList.INSTANCE,
            getLocaleTag(),
            applicationInfo?.minSdkVersion ?: 0,
            applicationInfo?.targetSdkVersion ?: 0,
            applicationInfo?.flags ?: 0,
            applicationInfo?.nativeLibraryDir
        )
        return InstalledPackageInfo(info.packageName, devInfo, appInfo, DispatchTask(applicationInfo, appInfo, this, info, 0.toByte()))
    }

    fun requireState() {
        // Only checks the cast, so it throws ClassCastException when state is not s10.
        state as s10
    }

    fun closeConnections() {
        val pool = state as RealConnectionPool
        // ConcurrentLinkedQueue iterators are weakly consistent, so removing through the iterator
        // while others add connections does not throw.
        val iterator = (pool.connections as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as RealConnection
            // Checking calls and removing under the connection's lock stops it from gaining a user in
            // between. The socket is closed after the lock is released.
            val socket: Socket? = synchronized(next) {
                // Connections with active calls are skipped and stay in the pool.
                if (next.calls.isEmpty()) {
                    iterator.remove()
                    next.noNewExchanges = true
                    next.socket
                } else {
                    null
                }
            }
            if (socket != null) {
                OkHttpUtil.closeQuietly(socket)
            }
        }
        // cleanupQueue.cancelAll() runs only once no connection is left.
        if ((pool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (pool.cleanupQueue as TaskQueue).cancelAll()
        }
    }

    fun getLocaleTag(): String {
        // The result is SDK level, a colon, then the comma-separated locale tags, for example
        // "33:en-US,de-DE". state must be the application object itself.
        val userLocale = (state as LspStoreApp).resources.configuration.locales.toLanguageTags()
        return Build.VERSION.SDK_INT.toString() + ":" + userLocale
    }

    fun acquireWriteLock(): SettableFuture {
        val emoji = EmojiCompat.get()
        // When loadState() is 1 a finished result returns at once and no lock is taken.
        if (emoji.loadState() == 1) {
            // Otherwise the returned future starts as false and is left to EmojiInitCallback to
            // complete.
            return DoneFuture(true)
        }
        val lock = FutureHelpers.settable(false)
        val action = EmojiInitCallback(lock, this)
        (emoji.lock as ReadWriteLock).writeLock().lock()
        try {
            // States 1 and 2 post the action immediately, while any other state queues it in callbacks.
            if (emoji.state.toInt() != 1 && emoji.state.toInt() != 2) {
                emoji.callbacks.add(action)
            } else {
                emoji.mainHandler.post(EmojiListenerDispatcher(Arrays.asList(action), emoji.state, null))
            }
        } finally {
            (emoji.lock as ReadWriteLock).writeLock().unlock()
        }
        return lock
    }

    /**
     * Treats the four values as insets. The size shrinks by left+right and top+bottom, then the
     * origin moves to (left, top). For example, size 100x50 with insets 10,5,20,5 becomes 70x40.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = state as DrawContext
        val transform = scope.drawTransform()
        val width = Float.fromBits((scope.currentSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((scope.currentSize() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        // width in the high 32 bits, height in the low ones
        val size = (height.toRawBits().toLong() and 0xFFFFFFFFL) or (width.toRawBits().toLong() shl 32)
        // The negated >= form also rejects NaN, not just negative sizes.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) || !(Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            ArgumentPreconditions.throwIllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        scope.updateSize(size)
        transform.translate(left, top)
    }

    fun hasInternet(): Boolean {
        val cm = state as ConnectivityManager? ?: return true
        // No active network gives false, and both the INTERNET and VALIDATED capabilities are
        // required for true.
        val network = cm.activeNetwork ?: return false
        val nc = cm.getNetworkCapabilities(network)
        return nc != null &&
            nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun isMarked(i: Int): Boolean {
        // Indexes outside 0 until totalSize return false without touching the list.
        if (i >= 0) {
            val items = state as MutableIntervalList
            if (i < items.totalSize) {
                val entry = items.get(i)
                val handler = (entry.value as LazyIntervalContent).contentType
                // The handler takes an index relative to its interval; an interval starting at 5
                // with i = 7 gives offset 2.
                val offset = i - entry.startIndex
                if (handler != null && handler.l(offset) == k63.J) {
                    return true
                }
            }
        }
        return false
    }

    fun dispatch(task: QueuedTask) {
        // The result of enqueue is passed to checkTaken.
        TaskChecks.checkTaken((state as TaskDispatchQueue).enqueue(task))
    }

    fun removeNode(yo: DepthSortedNode): Boolean {
        // Removal requires an attached node, and the set's own remove result is returned.
        if (!yo.isAttached()) {
            StatePreconditions.throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (state as DepthSortedTreeSet).remove(yo)
    }

    fun rotateAround(f: Float, l: Long) {
        val transform = (state as DrawContext).drawTransform()
        val x = Float.fromBits((l shr 32).toInt())
        val y = Float.fromBits((l and 0xFFFFFFFFL).toInt())
        // Translating to the pivot, rotating and translating back makes the rotation happen about
        // the pivot instead of the origin. The pivot is packed with x high and y low.
        transform.translate(x, y)
        transform.rotate(f)
        transform.translate(-x, -y)
    }

    fun scaleAround(a1: Float, b1: Float, l: Long) {
        val transform = (state as DrawContext).drawTransform()
        val x = Float.fromBits((l shr 32).toInt())
        val y = Float.fromBits((l and 0xFFFFFFFFL).toInt())
        // Same pivot pattern as rotateAround, here for scaling.
        transform.translate(x, y)
        transform.scale(a1, b1)
        transform.translate(-x, -y)
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            19 -> (state as DepthSortedTreeSet).toString()
            else -> super.toString()
        }
    }

    fun translate(f: Float, f2: Float) {
        (state as DrawContext).drawTransform().translate(f, f2)
    }

    fun writeMessage(fieldNumber: Int, message: Any?, schema: ProtoSchema) {
        val writer = state as CodedOutputStream
        val value = message as AbstractMessageLite
        // Wire types 3 and 4 are the protobuf start-group and end-group tags, so the message is
        // written as a group framed by the same field number. writer.wrapper is this holder, set
        // in the CodedOutputStream constructor.
        writer.writeTag(fieldNumber, 3)
        schema.writeTo(value, writer.wrapper)
        writer.writeTag(fieldNumber, 4)
    }
}
