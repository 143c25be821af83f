package unnamed

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runInterruptible

/**
 * Runs a root shell command (su -c ...) with its output and error output in a temporary log in
 * cacheDir. It succeeded when it exits with 0 or, for pm's non-zero exits, when a line of its
 * output reads Success (trimmed, case ignored). A command still running after five minutes is
 * stopped and counts as failed; so does one that cannot be started. The log is always deleted.
 */
suspend fun executeRootCommand(cacheDir: File, command: List<String>): Boolean {
    val log = File.createTempFile("installer-", ".log", cacheDir)
    try {
        val process = ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start()
        try {
            val finished = runInterruptible { process.waitFor(5, TimeUnit.MINUTES) }
            if (!finished) {
                return false
            }
            if (process.exitValue() == 0) {
                return true
            }
            return log.useLines { lines -> lines.any { it.trim().equals("Success", ignoreCase = true) } }
        } finally {
            if (process.isAlive) {
                process.destroyForcibly()
            }
        }
    } catch (e: java.io.IOException) {
        return false
    } finally {
        log.delete()
    }
}
