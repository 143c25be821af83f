package unnamed;

/**
 * What an action on the installed screen runs against. Each new load of the list raises the
 * generation, so an action started under an older one sees it is stale and changes nothing.
 */
public final class ActionContext {
    public volatile int generation;

    /** true while no load has started since the action's generation. */
    public final boolean isCurrent(int generation) {
        return this.generation == generation;
    }
}
