package unnamed;

/**
 * Stand-in for androidx.navigationevent's NavigationEventHandler: gets the back gestures while it
 * is registered with a dispatcher.
 */
public class NavHandler {
    public StoreManager dispatcher;
    public boolean enabled = true;
    /** The events this handler got at gesture start. */
    public final java.util.List<NavEvent> started = new java.util.ArrayList<>();

    public void handleStart(NavEvent event) {
        started.add(event);
    }
}
