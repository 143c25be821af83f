package unnamed;

/** Stand-in for androidx.navigation's NavArgument: the type of one destination argument. */
public final class ArgumentSpec {
    public final ArgumentType type;

    public ArgumentSpec(ArgumentType type) {
        this.type = type;
    }
}
