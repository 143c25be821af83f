package unnamed;

/** Stand-in for Ktor's client monitor events: HttpRequestCreated (START), HttpResponseReceived (FINISH). */
public final class Events {
    public static final EventKey START = new EventKey("HttpRequestCreated");
    public static final EventKey FINISH = new EventKey("HttpResponseReceived");

    private Events() {
    }
}
