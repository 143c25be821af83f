package unnamed

import java.io.File
import java.io.IOException

/**
 * Runs command (as for a root shell, su -c ...) in dir and waits for it; true when it exits with
 * 0. A command that cannot start (no su) gives false. Its output is discarded.
 */
fun executeRootCommand(dir: File, command: List<String>): Boolean {
    return try {
        val process = ProcessBuilder(command).directory(dir).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        process.waitFor() == 0
    } catch (e: IOException) {
        false
    }
}
