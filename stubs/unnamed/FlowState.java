package unnamed;

/**
 * Stand-in for androidx.navigation.compose's currentBackStackEntryAsState as the code calls it
 * (collectAsState on the entry flow, initial null): the state of the top entry, so a reader
 * recomposes on each navigation.
 */
public final class FlowState {
    private FlowState() {
    }

    /**
     * The source's own state comes back as it is, and initial is ignored.
     */
    public static StateHolder2 collectState(EventFlow flow, Object initial, ComposeScope composer, int changed, int defaults) {
        return flow.source.current;
    }
}
