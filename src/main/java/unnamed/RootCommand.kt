package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs command (as for a root shell, su -c ...) in dir and waits for it, through the root install
 * body VerdictCleanupTask holds as its label 7: the output goes to a log in dir, and the run
 * succeeds on exit 0 or on a log line reading Success. A command that cannot start gives false.
 */
suspend fun executeRootCommand(dir: File, command: List<String>): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        VerdictCleanupTask(dir, command, null, 7).invoke(null, continuation)
    } as Boolean
