/*
 * Holds four untyped slots (queue, handlers, store, context) whose meaning depends on which
 * constructor built the instance, and each method casts the slots to the types it needs. A method
 * called on an instance built for another use fails with ClassCastException. The ModelStore
 * constructor backs getOrCreate, the Action1 constructor backs name tracking and job cancellation,
 * and the byte constructor's three deques back a call dispatcher in which promoteCalls moves calls
 * from queue to handlers and finish removes them and promotes again. Other methods read context as
 * an Android Context for exports to Downloads or a document tree, as a per-dimension spec list for
 * animation vectors, or as a scroll node for fling lookups. Timeouts, navigation handler
 * registration and state reloads use the slots in the same way.
 */
package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both spec interfaces are met by getValue, getVelocityFromNanos, getEndVelocity and
 * getDurationNanos, which work through each dimension with the SpecList held in context.
 */
class StoreManager : FiniteVectorSpec, VectorSpec {
    /**
     * The ready deque for the dispatcher, the name set for the Action1 constructor, the factory
     * for getOrCreate, the nav processor, or the cached value vector, depending on the constructor
     * or method.
     */
    @JvmField
    var queue: Any? = null
    /**
     * The running-call deque, the pending-entry map, the extras copied into each new model, a
     * registered-handler set, or the cached velocity vector; scheduleTimeout also locks on it.
     */
    @JvmField
    var handlers: Any? = null
    /**
     * The job map, the lock guarding getOrCreate, a typeface, a snapshot source, or the cached
     * end-velocity vector.
     */
    @JvmField
    var store: Any? = null
    /**
     * Android Context, model store, callback, metadata table, scroll node, handler holder, or the
     * lazily built executor, depending on use.
     */
    @JvmField
    var context: Any? = null

    /** Set by the container: a package event is checked (or force-checked) by these handlers. */
    @JvmField
    var packageHandler: (suspend (String) -> Unit)? = null
    @JvmField
    var forcedPackageHandler: (suspend (String) -> Unit)? = null
    @JvmField
    var tasks: TaskSet? = null

    /** The app's settings store (the one the settings screen writes), read by the APK export for its mode. */
    lateinit var settings: LspStoreFacade

    /**
     * Model-store setup: context holds the models, queue the factory and handlers the default
     * extras, and store gets a fresh SyncLock used as the monitor in getOrCreate.
     */
    constructor(modelStore: ModelStore, factory: ModelFactory, extras: Extras) {
        this.context = modelStore
        this.queue = factory
        this.handlers = extras
        this.store = SyncLock(14.toByte(), false)
    }

    /**
     * Name-tracking setup: queue is a concurrent set of available names, handlers maps names to
     * pending entries and store maps names to running jobs, so these methods can be called from
     * several threads.
     */
    constructor(f: Action1) {
        this.context = f
        this.queue = ConcurrentHashMap.newKeySet<String>()
        this.handlers = ConcurrentHashMap<String, Any?>()
        this.store = ConcurrentHashMap<String, Any?>()
    }

    /**
     * The name is recorded first, so containsName reports it while the pending entry is handed to
     * the callback and its job is cancelled; with no entry or job, only the record is made.
     */
    fun markAvailable(s: String) {
        val g = this.queue as ConcurrentHashMap.KeySetView<String, Boolean>
        g.add(s)

        val d = (this.handlers as ConcurrentHashMap<String, PendingEntry>).get(s)
        d?.let { (this.context as Action1).call(it) }

        val job = (this.store as ConcurrentHashMap<String, WorkJob>).get(s)
        job?.cancel(null)
    }

    fun containsName(s: String): Boolean {
        return (this.queue as ConcurrentHashMap.KeySetView<String, Boolean>).contains(s)
    }

    /**
     * Returns the model stored under key s when it is an instance of modelClass, and otherwise
     * builds a new one; all of this runs under the store lock, so two callers asking for the same
     * key get one model.
     */
    fun getOrCreate(modelClass: ModelClass, s: String): ScopedModel {
        synchronized(this.store as SyncLock) {
            val f = this.context as ModelStore
            val ref = f.models.get(s) as ScopedModel?
            if (ref != null && modelClass.isInstance(ref)) {
                val g = this.queue as ModelFactory
                if (g is SavedStateFactory) {
                    val f1 = g as SavedStateFactory
                    // A reused model is attached to the saved-state registry again, but only when
                    // the factory carries a lifecycle.
                    f1.lifecycle?.let { f1.registry.let { it1 -> SavedStateHandles.attach(ref, it1, it) } }
                }
                return ref
            }

            // The default extras are copied, so adding the key here never changes the extras
            // shared with later calls.
            val u = MutableExtras(this.handlers as Extras)
            u.map.put(HandlerHolder.modelKey, s)

            val g = this.queue as ModelFactory
            var created: ScopedModel
            // A factory that lacks the newer creation methods raises AbstractMethodError, so the
            // call falls back first to the extras form and then to the plain class form.
            try {
                created = g.createFor(modelClass, u)
            } catch (e: AbstractMethodError) {
                try {
                    created = g.createWithExtras(ClassMapping.javaClassOf(modelClass), u)
                } catch (e2: AbstractMethodError) {
                    created = g.create(ClassMapping.javaClassOf(modelClass))
                }
            }

            val f1 = this.context as ModelStore
            // A model of another class that was stored under the same key is replaced and cleared
            // here, so it is not left holding resources.
            val old = f1.models.put(s, created) as ScopedModel?
            old?.clear()
            return created
        }
    }

    /** Takes the name's job out of the store (the Action1 constructor's) and cancels it. */
    fun remove(s: String) {
        (this.store as ConcurrentHashMap<String, WorkJob>).remove(s)?.cancel(null)
    }

    /**
     * ConcurrentHashMap.remove(key, value) drops the entry only while it still maps to this exact
     * job, so a newer job stored under the same name stays; the job is not cancelled here.
     */
    fun removeIfMatches(s: String, job: WorkJob) {
        (this.store as ConcurrentHashMap<String, WorkJob>).remove(s, job)
    }

    /**
     * Lists the direct children of a document tree's root; any failure, a null cursor or a missing
     * column yields an empty list, so callers cannot tell an unreadable folder from an empty one.
     */
    fun listChildren(uri: Uri): List<StoredFile> = try {
        this.context.let { ctxAny ->
            val ctx = ctxAny as Context
            ctx.contentResolver.query(
                DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)),
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_LAST_MODIFIED),
                null, null, null
            )?.use { cursor ->
                val idIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                val nameIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                val sizeIdx = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_SIZE)
                // The last-modified column is optional: getColumnIndex returns -1 when it is
                // absent and the loop then records 0.
                val modIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)

                buildList {
                    while (cursor.moveToNext()) {
                        // Rows without an id or display name are skipped, not reported.
                        val documentId = cursor.getString(idIdx) ?: continue
                        val name = cursor.getString(nameIdx) ?: continue
                        // A null size counts as 0 and a negative one is clamped, so -1 becomes 0.
                        val size = if (cursor.isNull(sizeIdx)) 0L else cursor.getLong(sizeIdx).coerceAtLeast(0)
                        val modified = if (modIdx >= 0 && !cursor.isNull(modIdx)) cursor.getLong(modIdx) else 0L
                        add(StoredFile(documentId, name, size, modified))
                    }
                }
            } ?: emptyList()
        }
    } catch (t: Throwable) {
        emptyList()
    }

    /**
     * Lists finished items in the export folder of the shared Downloads collection; rows still
     * flagged IS_PENDING are left out, and any failure yields an empty list.
     */
    fun queryDownloads(): List<StoredFile> = try {
        this.context.let { ctxAny ->
            val ctx = ctxAny as Context
            ctx.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.SIZE, MediaStore.Downloads.DATE_ADDED),
                "${MediaStore.Downloads.RELATIVE_PATH}=? AND ${MediaStore.Downloads.IS_PENDING}=0",
                arrayOf("Download/LSP_Store/"),
                null
            )?.use { cursor ->
                val idIdx = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                val nameIdx = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                val sizeIdx = cursor.getColumnIndexOrThrow(MediaStore.Downloads.SIZE)
                val dateIdx = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DATE_ADDED)

                buildList {
                    while (cursor.moveToNext()) {
                        // The numeric row id is kept as a string so these entries share StoredFile
                        // with tree documents; deleteMatching parses it back.
                        val id = cursor.getLong(idIdx).toString()
                        val name = cursor.getString(nameIdx) ?: continue
                        val size = cursor.getLong(sizeIdx)
                        // DATE_ADDED is in seconds, so it is scaled to milliseconds to match tree
                        // entries, for example 12 becomes 12000.
                        val modified = cursor.getLong(dateIdx) * 1000L
                        add(StoredFile(id, name, size, modified))
                    }
                }
            } ?: emptyList()
        }
    } catch (t: Throwable) {
        emptyList()
    }

    /**
     * Copies file into the Downloads export folder under name s. It returns true when a same-named
     * entry already exists or the copy is published, and false only when the insert gives no URI;
     * copy and publish failures are rethrown after the partial entry is deleted.
     */
    fun copyToDownloads(file: File, s: String): Boolean {
        val ctx = this.context as Context
        val exists = try {
            ctx.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Downloads._ID),
                "${MediaStore.Downloads.RELATIVE_PATH}=? AND ${MediaStore.Downloads.DISPLAY_NAME}=?",
                arrayOf("Download/LSP_Store/", s), null
            )?.use { it.moveToFirst() } ?: false
        } catch (t: Throwable) {
            false
        }

        if (exists) return true

        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, s)
            put(MediaStore.Downloads.MIME_TYPE, "application/vnd.android.package-archive")
            put(MediaStore.Downloads.RELATIVE_PATH, "Download/LSP_Store")
            // The entry starts as pending, so other apps do not see it while it is only partly
            // written.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        val pending = ctx.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
        try {
            val openOutput = ctx.contentResolver.openOutputStream(pending) ?: throw IllegalStateException("no output stream for $s")
            openOutput.use {
                FileInputStream(file).use { it2 -> it2.copyTo(it) }
            }

            // Clearing the pending flag makes the entry visible to other apps.
            val finalize = ContentValues().apply { put(MediaStore.Downloads.IS_PENDING, 0) }
            if (ctx.contentResolver.update(pending, finalize, null, null) <= 0) {
                throw IllegalStateException("could not publish $s")
            }
            return true
        } catch (t: Throwable) {
            // Cleanup errors are swallowed, so the original failure is the one rethrown.
            try {
                val ctx2 = this.context as Context
                ctx2.contentResolver.delete(pending, null, null)
            } catch (x: Throwable) {
                // ignored
            }
            throw t
        }
    }

    /**
     * Same contract as copyToDownloads but for a chosen document tree: an existing child with the
     * same name counts as done, a new document is created at the tree root, and it is deleted
     * again if the copy fails.
     */
    fun createDocumentCopy(uri: Uri, file: File, s: String): Boolean {
        val ctx = this.context as Context
        // listChildren returns an empty list on error, so an unreadable folder lets the create go
        // ahead.
        val children = this.listChildren(uri)
        for (child in children) {
            if (child.name == s) return true
        }

        val treeId = DocumentsContract.getTreeDocumentId(uri)
        val parentDoc = DocumentsContract.buildDocumentUriUsingTree(uri, treeId)
        val newDoc = DocumentsContract.createDocument(
            ctx.contentResolver, parentDoc,
            "application/vnd.android.package-archive", s
        ) ?: return false

        try {
            val ctx2 = this.context as Context
            val out = ctx2.contentResolver.openOutputStream(newDoc) ?: throw IllegalStateException("no output stream for $s")
            out.use {
                FileInputStream(file).use { it2 -> it2.copyTo(it) }
            }
            return true
        } catch (t: Throwable) {
            try {
                val ctx3 = this.context as Context
                DocumentsContract.deleteDocument(ctx3.contentResolver, newDoc)
            } catch (x: Throwable) {
                // ignored
            }
            throw t
        }
    }

    /**
     * Reads the stored folder setting through queue; a blank value means no folder was chosen and
     * yields null, which callers treat as the Downloads collection.
     */
    suspend fun resolveUri(): Uri? {
        val name = (this.queue as FolderSettings).readFolderUri() as String
        if (name.isBlank()) return null
        return Uri.parse(name)
    }

    /** The folder an export goes to: the chosen download folder, or null for Downloads. */
    suspend fun pickExportUri(): Uri? = resolveUri()

    /**
     * Deletes every export entry the predicate accepts, from the chosen tree or, when none is set,
     * from Downloads; matches are gathered into a new list before any deletion.
     */
    suspend fun deleteMatching(predicate: Action1) {
        val ctx = this.context as Context
        val uri = resolveUri()
        try {
            if (uri != null) {
                val source = this.listChildren(uri)
                for (entry in ArrayList<StoredFile>().apply { for (l in source) if (predicate.call(l) as Boolean) add(l) }) {
                    // In tree mode one failed delete is skipped and the rest still run.
                    try {
                        DocumentsContract.deleteDocument(
                            ctx.contentResolver,
                            DocumentsContract.buildDocumentUriUsingTree(uri, entry.id)
                        )
                    } catch (t: Throwable) {
                        // ignored
                    }
                }
            } else {
                val source = this.queryDownloads()
                for (entry in ArrayList<StoredFile>().apply { for (l in source) if (predicate.call(l) as Boolean) add(l) }) {
                    // Ids come from queryDownloads as numeric strings; in this branch a failed
                    // parse or delete ends the loop through the outer catch, leaving later matches
                    // in place.
                    val id = entry.id.toLong()
                    val itemUri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                    ctx.contentResolver.delete(itemUri, null, null)
                }
            }
        } catch (t: Throwable) {
            // ignored
        }
    }

    /**
     * Builds a new snapshot and publishes it to the source's state: with no entries in the
     * handlers list it loads directly, otherwise it runs a ReloadTask on the source's runner.
     */
    suspend fun emitState() {
        val flow = this.store as SnapshotSource
        val checking = this.handlers as List<*>?
        val state = if (checking == null || checking.isEmpty()) {
            flow.load(false) as SourceSnapshot
        } else {
            flow.runner().run(ReloadTask(flow, this, null)) as SourceSnapshot
        }
        flow.state.update(state)
    }

    /**
     * The value 7 stores only an OwnerBinding in handlers; any other value builds the three deques
     * the dispatcher uses (queue ready, handlers running, store a third deque).
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            7 -> this.handlers = OwnerBinding(this, 10.toByte())
            else -> {
                this.queue = ArrayDeque<Any?>()
                this.handlers = ArrayDeque<Any?>()
                this.store = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Builds a char table and a lookup tree from the metadata table's glyph list. Each glyph gets
     * a two-char slot at index i*2 holding its id codepoint (field offset 4, or 0 when absent).
     * The glyph is then inserted into the GlyphNode with the index range 0 to its codepoint count
     * minus one.
     */
    constructor(typeface: Typeface, metadata: MetadataTable) {
        this.store = typeface
        this.context = metadata
        this.handlers = GlyphNode(1024)

        // offsetOf returns 0 for an absent field, and the count then stays 0.
        val listOffset = metadata.offsetOf(6)
        var glyphCount = 0
        if (listOffset != 0) {
            val start = listOffset + metadata.position
            // The stored int is an offset relative to its own position; adding start gives the
            // vector, whose first int is its length.
            val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
            glyphCount = (metadata.buffer as ByteBuffer).getInt(vector)
        }

        // Two chars per glyph, because Character.toChars writes a surrogate pair for any codepoint
        // above 0xFFFF and one char otherwise, leaving the second char of the slot unused.
        this.queue = CharArray(glyphCount * 2)

        val listOffsetAgain = metadata.offsetOf(6)
        var length = 0
        if (listOffsetAgain != 0) {
            val start = listOffsetAgain + metadata.position
            val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
            length = (metadata.buffer as ByteBuffer).getInt(vector)
        }

        for (i in 0 until length) {
            val glyph = GlyphMetadata(this, i)
            val idEntry = glyph.entry()
            val idOffset = idEntry.offsetOf(4)
            Character.toChars(
                if (idOffset != 0) (idEntry.buffer as ByteBuffer).getInt(idOffset + idEntry.position) else 0,
                this.queue as CharArray,
                i * 2
            )

            val lengthEntry = glyph.entry()
            val codepointsOffset = lengthEntry.offsetOf(16)
            var codepointCount = 0
            if (codepointsOffset != 0) {
                val start = codepointsOffset + lengthEntry.position
                val vector = (lengthEntry.buffer as ByteBuffer).getInt(start) + start
                codepointCount = (lengthEntry.buffer as ByteBuffer).getInt(vector)
            }

            // Every glyph must list at least one codepoint; a count of 0 stops construction with
            // an error.
            if (codepointCount <= 0) {
                Errors.invalidArgument("invalid metadata codepoint length")
                throw NullPointerException()
            }

            val node = this.handlers as GlyphNode
            val putEntry = glyph.entry()
            val putOffset = putEntry.offsetOf(16)
            var putCount = 0
            if (putOffset != 0) {
                val start = putOffset + putEntry.position
                val vector = (putEntry.buffer as ByteBuffer).getInt(start) + start
                putCount = (putEntry.buffer as ByteBuffer).getInt(vector)
            }
            // The range end is inclusive, so a glyph with 3 codepoints is put with indexes 0 to 2.
            node.put(glyph, 0, putCount - 1)
        }
    }

    constructor(o: Any?) { this.context = o }

    /**
     * Wraps the decay source in a DecayAdapter and stores it as context through the
     * single-argument constructor.
     */
    constructor(xs: DecaySource) : this(DecayAdapter(xs, 1.toByte())) { }

    /**
     * Runs LoadTask on the IO dispatcher and suspends until it finishes.
     */
    suspend fun loadData() {
        withContext(Dispatchers.IO, LoadTask(this, null))
    }

    constructor() { }

    /**
     * Per dimension, asks the matching spec in context for the value at playTimeNanos. The output
     * vector is created once from initialValue and reused, so each call overwrites the vector
     * returned last time; a caller that keeps it must copy it.
     */
    override fun getValue(playTimeNanos: Long, initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): FloatVector {
        var g = this.queue as FloatVector?
        if (g == null) {
            g = initialValue.newVector()
            this.queue = g
        }
        val b = g.size()
        for (i in 0 until b) {
            val h = (context as SpecList).get(i).valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            g.set(h, i)
        }
        return this.queue as FloatVector
    }

    /**
     * Runs only while the processor is in phase 0: it takes the handler resolved for -1, moves the
     * phase to -1 and records the input. With an event it also starts the handler and sets the
     * state only if no state was set yet.
     */
    fun start(input: NavInput, event: NavEvent?) {
        val g = this.queue as NavProcessor
        if (g.phase == 0) {
            val handler = g.resolveHandler(-1)
            g.activeHandler = handler
            g.phase = -1
            g.activeInput = input
            if (event != null) {
                handler?.handleStart(event)
                g.state.compareAndSet(null, NavState(event))
            }
        }
    }

    /**
     * Same scheme as getValue but asks each dimension's spec for velocity, caching the shared
     * vector in handlers.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): FloatVector {
        var h = this.handlers as FloatVector?
        if (h == null) {
            h = initialVelocity.newVector()
            this.handlers = h
        }
        val b = h.size()
        for (i in 0 until b) {
            val h2 = (context as SpecList).get(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            h.set(h2, i)
        }
        return this.handlers as FloatVector
    }

    /**
     * Velocity of a fling decay at playTimeNanos: nanoseconds become milliseconds, the spline
     * coefficient is read at the elapsed fraction of the fling's duration, and the result is
     * scaled by distance over duration and multiplied by 1000 to give units per second. For
     * example, 50,000,000 ns is 50 ms, which with a 200 ms fling reads the spline at 0.25.
     */
    fun getVelocityVector(playTimeNanos: Long, initialValue: FloatVector, initialVelocity: FloatVector): FloatVector {
        var h = this.handlers as FloatVector?
        if (h == null) {
            h = initialValue.newVector()
            this.handlers = h
        }
        val b = h.size()
        for (i in 0 until b) {
            val spec = this.context as FlingDecay
            val velocity = initialVelocity.get(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val fling = (spec.calculator as FlingDecay).computeFling(velocity)
            val duration = fling.duration
            // A non-positive duration reads the spline at its end (fraction 1.0).
            val coefficient = FlingSpline.positionAt(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
            h.set(Math.signum(fling.velocity) * coefficient * fling.distance / duration * 1000.0f, i)
        }
        return this.handlers as FloatVector
    }

    /**
     * Moves ready calls into the running deque while the limits allow, then submits them to the
     * executor outside the lock so no call runs while the dispatcher is locked.
     */
    fun promoteCalls() {
        val executables = ArrayList<QueuedCall>()

        synchronized(this) {
            val iterator = (queue as java.util.ArrayDeque<QueuedCall>).iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // At most 64 calls run at once, and at most 5 per host.
                if ((handlers as java.util.ArrayDeque<QueuedCall>).size >= 64) break
                // A call whose host is at its limit stays queued, and the scan goes on to later
                // calls, which may belong to other hosts.
                if (next.hostCalls.get() < 5) {
                    iterator.remove()
                    next.hostCalls.incrementAndGet()
                    executables.add(next)
                    (handlers as java.util.ArrayDeque<QueuedCall>).add(next)
                }
            }
            (handlers as java.util.ArrayDeque<QueuedCall>).size
            (store as java.util.ArrayDeque<QueuedCall>).size
        }

        for (i in 0 until executables.size) {
            val executable = executables[i]
            val executor = this.getExecutor()
            val h = executable.call
            try {
                try {
                    executor.execute(executable)
                    continue
                } catch (e: RejectedExecutionException) {
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    h.fail(ioException)
                    executable.callback.onFailure(h, ioException)
                }
            } catch (t: Throwable) {
                h.client.dispatcher.finish(executable)
                throw t
            }
            h.client.dispatcher.finish(executable)
        }
    }

    /**
     * End velocity per dimension, reusing the vector cached in store; the same reuse rule as
     * getValue applies.
     */
    override fun getEndVelocity(initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): FloatVector {
        var i = this.store as FloatVector?
        if (i == null) {
            i = initialVelocity.newVector()
            this.store = i
        }
        val b = i.size()
        for (i2 in 0 until b) {
            val h = (context as SpecList).get(i2).endVelocityOf(initialValue.get(i2), targetValue.get(i2), initialVelocity.get(i2))
            i.set(h, i2)
        }
        return this.store as FloatVector
    }

    /**
     * The whole vector lasts as long as its slowest dimension: durations of 100 and 250 ns give
     * 250, and a vector with no dimensions gives 0.
     */
    override fun getDurationNanos(initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): Long {
        var j = 0L
        val b = initialValue.size()
        for (i in 0 until b) {
            val d = (context as SpecList).get(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            j = maxOf(j, d)
        }
        return j
    }

    /**
     * Searches up the node tree from the scroll node in context for the nearest ancestor of
     * exactly the ScrollNode class with an equal traverse key. If one is found, the search runs
     * again and postFling is sent to that ancestor. Otherwise postFling goes to the node in queue,
     * if any, and with neither the result packs 0.
     */
    suspend fun findAncestorNodes(consumed: Long, available: Long): FlingVelocity {
        var result = 0L
        val scrollNode = this.context as ScrollNode?
        var found: TraversableNode? = null
        if (scrollNode != null && scrollNode.attached) {
            if (!scrollNode.node.attached) {
                StateErrors.fail("visitAncestors called on an unattached node")
            }
            // Walk up the node tree to the nearest ancestor of the same class and traverse key.
            var current: ModNode? = scrollNode.node.parent
            var layout: LayoutRef? = NodeTools.layoutOf(scrollNode)
            search@ while (layout != null) {
                // Layouts whose head has no child with the flag are skipped as a whole; the walk
                // moves to the parent layout's tail.
                if (((layout.nodes.head as ModNode).childKinds and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kinds and 0x40000) != 0) {
                            var candidate: ModNode? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    if (scrollNode.traverseKey() == candidate.traverseKey() && ScrollNode::class.java == candidate.javaClass) {
                                        found = candidate
                                        break@search
                                    }
                                } else if ((candidate.kinds and 0x40000) != 0 && candidate is DelegatingNodeBase) {
                                    var delegateNode: ModNode? = candidate.firstDelegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kinds and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<ModNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.push(candidate)
                                                    candidate = null
                                                }
                                                stack.push(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    // With exactly one flagged delegate the loop continues on it
                                    // without popping the stack.
                                    if (count == 1) continue
                                }
                                candidate = NodeTools.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layout = layout.parentRef()
                current = layout?.nodes?.tail as TailNode?
            }
        }

        val nearest = found as ScrollNode?
        if (nearest == null) {
            val fallback = this.queue as ScrollNode?
            if (fallback != null) result = fallback.postFling(consumed, available).packed
        } else {
            // The second search uses the same rules as the first and starts again from the context
            // node.
            val again = this.context as ScrollNode?
            var foundAgain: TraversableNode? = null
            if (again != null && again.attached) {
                if (!again.node.attached) {
                    StateErrors.fail("visitAncestors called on an unattached node")
                }
                var current: ModNode? = again.node.parent
                var layout: LayoutRef? = NodeTools.layoutOf(again)
                search2@ while (layout != null) {
                    if (((layout.nodes.head as ModNode).childKinds and 0x40000) != 0) {
                        while (current != null) {
                            if ((current.kinds and 0x40000) != 0) {
                                var candidate: ModNode? = current
                                var stack: NodeStack? = null
                                while (candidate != null) {
                                    if (candidate is TraversableNode) {
                                        if (again.traverseKey() == candidate.traverseKey() && ScrollNode::class.java == candidate.javaClass) {
                                            foundAgain = candidate
                                            break@search2
                                        }
                                    } else if ((candidate.kinds and 0x40000) != 0 && candidate is DelegatingNodeBase) {
                                        var delegateNode: ModNode? = candidate.firstDelegate
                                        var count = 0
                                        while (delegateNode != null) {
                                            if ((delegateNode.kinds and 0x40000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegateNode
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeStack(arrayOfNulls<ModNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.push(candidate)
                                                        candidate = null
                                                    }
                                                    stack.push(delegateNode)
                                                }
                                            }
                                            delegateNode = delegateNode.child
                                        }
                                        if (count == 1) continue
                                    }
                                    candidate = NodeTools.popOrNull(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layout = layout.parentRef()
                    current = layout?.nodes?.tail as TailNode?
                }
            }
            val nearestAgain = foundAgain as ScrollNode?
            if (nearestAgain != null) result = nearestAgain.postFling(consumed, available).packed
        }
        return FlingVelocity(result)
    }

    /**
     * Same ancestor search as findAncestorNodes; preFling goes to the found node, and with none
     * the result packs 0 and nothing is called.
     */
    suspend fun findNearestNode(l: Long): FlingVelocity {
        var found: TraversableNode? = null
        val scrollNode = this.context as ScrollNode?
        if (scrollNode != null && scrollNode.attached) {
            if (!scrollNode.node.attached) StateErrors.fail("visitAncestors called on an unattached node")
            var current: ModNode? = scrollNode.node.parent
            var layout: LayoutRef? = NodeTools.layoutOf(scrollNode)
            search@ while (layout != null) {
                if (((layout.nodes.head as ModNode).childKinds and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kinds and 0x40000) != 0) {
                            var candidate: ModNode? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    if (scrollNode.traverseKey() == candidate.traverseKey() &&
                                        ScrollNode::class.java == candidate.javaClass) {
                                        found = candidate
                                        break@search
                                    }
                                } else if ((candidate.kinds and 0x40000) != 0 && candidate is DelegatingNodeBase) {
                                    var delegateNode: ModNode? = candidate.firstDelegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kinds and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<ModNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.push(candidate)
                                                    candidate = null
                                                }
                                                stack.push(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    if (count == 1) continue
                                }
                                candidate = NodeTools.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layout = layout.parentRef()
                current = layout?.nodes?.tail as TailNode?
            }
        }
        val nearest = found as ScrollNode?
        if (nearest == null) return FlingVelocity(0L)
        return FlingVelocity(nearest.preFling(l).packed)
    }

    /**
     * Frees the call's per-host slot before removing it from the running deque, so the promotion
     * that follows can count that slot.
     */
    fun finish(ex: QueuedCall) {
        ex.hostCalls.decrementAndGet()
        this.finishCall(this.handlers as java.util.ArrayDeque<QueuedCall>, ex)
    }

    /**
     * Removing a call that is not in the deque is treated as a broken invariant; after a removal,
     * promoteCalls fills the freed slot from the ready deque.
     */
    fun finishCall(deque: java.util.ArrayDeque<*>, o: Any?) {
        synchronized(this) {
            if (!deque.remove(o)) throw AssertionError("Call wasn't in-flight!")
        }
        this.promoteCalls()
    }

    /**
     * The set blocks duplicates, so an input is registered with the processor only on its first
     * add, at priority -1.
     */
    fun addHandler(input: NavInput) {
        if ((this.store as LinkedHashSet<NavInput>).add(input)) (this.queue as NavProcessor).register(this, input, -1)
    }

    /**
     * Only priorities 0 and 1 are accepted; other values are reported and nothing is registered.
     */
    fun enqueue(input: PriorityNavInput, priority: Int) {
        if (priority != 1 && priority != 0) {
            Errors.unsupportedValue(Texts.join("Unsupported priority value: ", priority))
            return
        }
        if ((this.store as LinkedHashSet<PriorityNavInput>).add(input)) (this.queue as NavProcessor).register(this, input, priority)
    }

    @Synchronized
    fun getExecutor(): ExecutorService {
        var f = this.context as ThreadPoolExecutor?
        if (f == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = "${HttpCommons.libraryName} Dispatcher"
            val factory = NamedThreadFactory(name, false)
            val executor = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, factory)
            this.context = executor
            f = executor
        }
        return f
    }

    /**
     * Runs emitState once: a fast check skips the lock when already done, and the check is
     * repeated under the lock so a second caller waiting on it does not emit again; the lock is
     * released even if emitState throws.
     */
    suspend fun runSuspend() {
        val signal = this.queue as CompletionSignal
        if (signal.isDone()) return

        val lock = this.context as AsyncLock
        lock.acquire()
        try {
            if (!signal.isDone()) {
                this.emitState()
                signal.complete(Unit)
            }
        } finally {
            lock.release(null)
        }
    }

    /**
     * Posts a TimeoutTask for the item after 5,400,000 ms (90 minutes), keeping the runnable in
     * the store map so cancelTimeout can find it; the map is changed only while holding the
     * handlers object.
     */
    fun scheduleTimeout(item: TrackedItem) {
        val k = TimeoutTask(this, item, 6.toByte())
        synchronized(this.handlers!!) {
            (this.store as java.util.LinkedHashMap<TrackedItem, Runnable>).put(item, k)
        }
        val dd = this.context as HandlerHolder
        val g = dd.handler as Handler
        g.postDelayed(k, 5400000L)
    }

    /**
     * The runnable is taken out under the lock and removed from the handler outside it; an item
     * with no recorded timeout does nothing.
     */
    fun cancelTimeout(item: TrackedItem) {
        var k: Runnable? = null
        synchronized(this.handlers!!) {
            k = (this.store as java.util.LinkedHashMap<TrackedItem, Runnable>).remove(item)
        }
        if (k != null) {
            val dd = this.context as HandlerHolder
            val g = dd.handler as Handler
            g.removeCallbacks(k!!)
        }
    }

    companion object {
        @JvmStatic
        fun registerHandler(manager: StoreManager, handler: NavHandler) {
            val set = manager.handlers as LinkedHashSet<Any?>
            if (set.add(handler)) {
                val g = manager.queue as NavProcessor
                if (handler.dispatcher == null) {
                    g.handlers.addFirst(handler)
                    handler.dispatcher = manager
                    g.refresh()
                } else {
                    Failures.failWith("Handler '", handler, "' is already registered with a dispatcher")
                }
            }
        }
    }
}
