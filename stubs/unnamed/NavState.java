package unnamed;

/** Stand-in for the state of a back gesture in progress: the event that started it. */
public final class NavState {
    public final NavEvent event;

    public NavState(NavEvent event) {
        this.event = event;
    }
}
