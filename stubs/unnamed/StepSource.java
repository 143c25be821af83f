package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in: the source of StepStates of VerdictCleanupTask label 4; channel is null once closed. */
public class StepSource {
    /** A channel of states: receive resumes with the next one. */
    public interface Channel {
        Object receive(Continuation<?> continuation);
    }

    public final Channel channel;

    public StepSource(Channel channel) {
        this.channel = channel;
    }
}
