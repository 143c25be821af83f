package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEventInput: a source of back gestures. */
public class NavInput {
    /** The dispatcher this input was added to, or null. */
    public StoreManager dispatcher;
}
