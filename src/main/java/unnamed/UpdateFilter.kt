package unnamed

/** Which updates an installer takes: automatic ones only (true) or those the user asked for (false). */
class UpdateFilter(
    @JvmField val coordinator: InstallCoordinator,
    @JvmField val automatic: Boolean
)
