package unnamed;

/** Stand-in for a Ktor plugin hook handler (see PluginStep): keeps connect, read, write. */
public final class TimeoutStep extends PluginStep {
    public TimeoutStep(Long connect, Long read, Long write, Object continuation) {
        super(connect, read, write);
    }
}
