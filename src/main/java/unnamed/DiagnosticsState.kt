/*
 * Holds one snapshot of the debug screen and renders it as text. Instances are rebuilt through the
 * static copy with a bit mask, one bit per constructor field in declaration order. toText labels
 * fields by what they hold rather than by their names, e.g. connectedDevices prints as Modules,
 * and it leaves out message.
 */
package unnamed

/**
 * What the debug screen shows: app version, Android release and device; the enabled modules and
 * the installed packages (connectedDevices, connectedIps); the index and download sizes in bytes
 * (elapsedSeconds, storageUsed); the update state, whether the device is online (isLegacy) and the
 * translation service (connectionMode); and the last confirmation message (null when none). The
 * field names are the ones the collector writes.
 */
data class DiagnosticsState(
    @JvmField val version: String,
    @JvmField val systemInfo: String,
    @JvmField val deviceInfo: String,
    @JvmField val connectedDevices: Int,
    @JvmField val connectedIps: Int,
    @JvmField val elapsedSeconds: Long,
    @JvmField val storageUsed: Long,
    @JvmField val translationState: String,
    @JvmField val isLegacy: Boolean,
    @JvmField val connectionMode: String,
    @JvmField val message: String?,
) {
    /** The diagnostics as plain lines, for the clipboard and for sharing. */
    fun toText(): String = listOf(
        "Version: $version",
        "System: $systemInfo",
        "Device: $deviceInfo",
        "Modules: $connectedDevices",
        "Packages: $connectedIps",
        "Index size: $elapsedSeconds",
        "Download size: $storageUsed",
        "Update state: $translationState",
        "Connected: $isLegacy",
        "Translation mode: $connectionMode",
    ).joinToString("\n")

    /**
     * Bits run from 1 for version to 1024 for message. E.g. mask 1023 keeps the first ten fields
     * and takes the message argument, so only the message changes. A clear bit on any String field
     * other than message needs a non-null argument, or the !! throws; Int, Long and Boolean
     * arguments are used as passed.
     */
    companion object {
        /** copy with a mask: bit i set keeps field i of state, a clear bit takes the argument. */
        @JvmStatic
        fun copy(
            state: DiagnosticsState, version: String?, systemInfo: String?, deviceInfo: String?, connectedDevices: Int,
            connectedIps: Int, elapsedSeconds: Long, storageUsed: Long, translationState: String?, isLegacy: Boolean,
            connectionMode: String?, message: String?, mask: Int,
        ): DiagnosticsState = DiagnosticsState(
            if (mask and 1 != 0) state.version else version!!,
            if (mask and 2 != 0) state.systemInfo else systemInfo!!,
            if (mask and 4 != 0) state.deviceInfo else deviceInfo!!,
            if (mask and 8 != 0) state.connectedDevices else connectedDevices,
            if (mask and 16 != 0) state.connectedIps else connectedIps,
            if (mask and 32 != 0) state.elapsedSeconds else elapsedSeconds,
            if (mask and 64 != 0) state.storageUsed else storageUsed,
            if (mask and 128 != 0) state.translationState else translationState!!,
            if (mask and 256 != 0) state.isLegacy else isLegacy,
            if (mask and 512 != 0) state.connectionMode else connectionMode!!,
            if (mask and 1024 != 0) state.message else message,
        )
    }
}
