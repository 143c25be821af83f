package unnamed;

/** Stand-in for a Ktor plugin object whose instance the code loads before installing it. */
public final class DefaultsConfig {
    public final String name;

    public DefaultsConfig(String name) {
        this.name = name;
    }
}
