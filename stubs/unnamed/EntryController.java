package unnamed;

/**
 * Stand-in: what VerdictCleanupTask label 6 works through: a Coordinator run first when a Handle
 * is held, then a Recorder that records the text and a Sink it is sent to.
 */
public class EntryController {
    public final Object coordinator;
    public final Object recorder;
    public final Object sink;

    public EntryController(Coordinator coordinator, Recorder recorder, Sink sink) {
        this.coordinator = coordinator;
        this.recorder = recorder;
        this.sink = sink;
    }
}
