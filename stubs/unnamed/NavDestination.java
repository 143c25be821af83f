package unnamed;

/**
 * Stand-in for androidx.navigation's NavDestination: one screen of the graph, found by its route
 * pattern ("home", "module/{packageName}"). id is the route's hash, as navigation gives it.
 */
public class NavDestination {
    public final String route;
    public final int id;
    /** The destination's route matcher (NavDestinationImpl). */
    public final DestinationImpl graph;
    /** The screen shown for this destination: invoke(entry, composer, changed). */
    public final Object content;

    public NavDestination(String route, Object content) {
        this.route = route;
        // This is the bare route's hashCode; navigation hashes the route with a fixed prefix, so
        // the ids differ.
        this.id = route == null ? 0 : route.hashCode();
        this.content = content;
        this.graph = new DestinationImpl(this);
    }

    /** The destination's arguments by name (those of its route pattern, all strings here). */
    public java.util.Map arguments() {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (String name : graph.argumentNames()) {
            map.put(name, new ArgumentSpec(ArgumentType.STRING));
        }
        return map;
    }

    @Override
    public String toString() {
        return "NavDestination(" + route + ')';
    }
}
