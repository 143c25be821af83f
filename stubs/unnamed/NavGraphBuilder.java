package unnamed;

/** Stand-in for androidx.navigation's NavGraphBuilder: collects the destinations of a graph. */
public final class NavGraphBuilder {
    public final NavGraph graph;

    public NavGraphBuilder(String startRoute) {
        this.graph = new NavGraph(startRoute);
    }
}
