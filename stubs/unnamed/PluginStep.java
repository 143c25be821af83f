package unnamed;

/**
 * Stand-in for the suspend handlers a Ktor plugin builder registers on its hooks (the names
 * below extend it): each keeps the values it captured and its kind until the hook runs it.
 */
public class PluginStep {
    public final Object[] captured;

    public PluginStep(Object... captured) {
        this.captured = captured;
    }
}
