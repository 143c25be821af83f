package unnamed;

/**
 * Stand-in for androidx.navigation's NamedNavArgument (navArgument(name) { type = ... }): a
 * destination argument under the name of its placeholder in the route pattern.
 */
public final class NamedArgument {
    public final String name;
    public final ArgumentSpec argument;

    public NamedArgument(String name, ArgumentSpec argument) {
        this.name = name;
        this.argument = argument;
    }
}
