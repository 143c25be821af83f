package unnamed;

/** Stand-in for one state object an observer host tracks; readers counts the hosts observing it. */
public class TrackedEntry {
    public int readers;
}
