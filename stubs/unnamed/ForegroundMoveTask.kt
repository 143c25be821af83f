package unnamed

import android.content.Context
import java.util.UUID

/** Stand-in for the task that moves a worker to the foreground with its notification (kind 8 of a merged lambda). */
class ForegroundMoveTask(
    @JvmField val updater: WorkForegroundUpdater,
    @JvmField val id: UUID,
    @JvmField val info: ForegroundInfo,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        updater.mover(id, info, context)
        return null
    }
}
