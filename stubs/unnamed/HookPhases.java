package unnamed;

/**
 * Stand-in for Ktor's pipeline phases a plugin installs into: DEFAULT (the request pipeline's
 * Before phase) and MAIN (the response pipeline's Transform phase).
 */
public final class HookPhases {
    /**
     * Strings here, not Ktor's PipelinePhase objects.
     */
    public static final String DEFAULT = "Before";
    public static final String MAIN = "Transform";

    private HookPhases() {
    }
}
