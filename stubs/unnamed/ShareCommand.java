package unnamed;

/** Invented name for kotlinx.coroutines' SharingCommand: start, stop, stop and reset. */
public enum ShareCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
