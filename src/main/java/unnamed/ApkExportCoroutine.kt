/*
 * A suspend function class whose public constructors each fix a kind. Kind 0 exports a file while
 * holding the store manager's mutex. Kind 1 runs a block under a MutatorMutex's lock with a
 * Mutator built from the given priority. Kind 2 copies a source channel into a writer channel. The
 * four fields mean different things for each kind, and invoke casts its argument to the scope that
 * kind expects.
 */
package unnamed

import android.net.Uri
import android.util.Log
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ApkExportCoroutine private constructor(
  private val stateKind: Byte,
  private val resource: Any?,
  private val target: Any?,
  private val context: Any?,
  private val extra: Any?,
) : suspend (Any?) -> Any? {

  constructor(
    storeManager: StoreManager,
    sourceFile: File,
    sourceFileName: String,
  ) : this(0, storeManager, sourceFile, sourceFileName, null)

  constructor(
    priority: MutatePriority,
    mutatorMutex: MutatorMutex,
    block: suspend (Any?) -> Any?,
    receiver: Any?,
  ) : this(1, priority, mutatorMutex, block, receiver)

  constructor(
    source: SourceChannel,
    writerContext: CoroutineContext,
    reader: ChunkReader,
  ) : this(2, source, writerContext, reader, null)

  override suspend fun invoke(scope: Any?): Any? =
    when (stateKind.toInt()) {
      0 -> exportApk()
      1 -> mutate(scope as CoroutineScope)
      else -> pump(scope as ChannelWriterScope)
    }

  private suspend fun exportApk(): Boolean {
    val storeManager = resource as StoreManager
    val sourceFile = target as File
    val sourceFileName = context as String

    // The whole export runs under the store mutex, so two exports through the same manager never
    // overlap.
    return (storeManager.store as Mutex).withLock {
      // A resolved mode of 0 skips the export and reports success.
      if (ExportDestinations.resolve(storeManager.settings.readExportMode()) == 0) {
        return@withLock true
      }
      val uri: Uri? = storeManager.pickExportUri()
      val exportResult = runCatching {
        // A picked URI gets a document copy, and with no URI the file is copied to Downloads.
        if (uri != null) {
          storeManager.createDocumentCopy(uri, sourceFile, sourceFileName)
        } else {
          storeManager.copyToDownloads(sourceFile, sourceFileName)
        }
      }
      exportResult.exceptionOrNull()?.let {
        Log.w("ApkExportStore", "Could not export ${sourceFile.name}: ${it.message}")
      }
      // A thrown failure is logged above and turned into false. Otherwise the copy's own result is
      // returned.
      if (exportResult.isFailure) false else exportResult.getOrThrow()
    }
  }

  private suspend fun mutate(scope: CoroutineScope): Any? {
    val priority = resource as MutatePriority
    val mutatorMutex = target as MutatorMutex
    @Suppress("UNCHECKED_CAST")
    val block = context as suspend (Any?) -> Any?

    val mutator = Mutator(priority, scope.coroutineContext[Job]!!)
    mutatorMutex.tryMutateOrCancel(mutator)
    return mutatorMutex.mutex.withLock {
      try {
        // The block receives extra as its only argument.
        block(extra)
      } finally {
        // Clears the slot only while it still holds this mutator.
        mutatorMutex.currentMutator.compareAndSet(mutator, null)
      }
    }
  }

  private suspend fun pump(writerScope: ChannelWriterScope) {
    val source = resource as SourceChannel
    val writerContext = target as CoroutineContext
    val reader = context as ChunkReader

    // use closes the source when copying ends, including when it throws.
    source.use { channel ->
      val bytesRead = Ref.IntRef()
      // Copies until the source closes, the job ends or a read reports end of stream.
      while (channel.isOpen && writerContext.isActive && bytesRead.element >= 0) {
        // Each pass writes one chunk, records the read count in bytesRead, and then flushes before
        // the loop checks again.
        writeWith(writerScope.channel, WriteBlock(bytesRead, channel, reader, writerContext, 14))
        (writerScope.channel as BufferedWriteChannel).flush()
      }
    }
  }
}
