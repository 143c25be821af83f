package unnamed;

/**
 * Stand-in for Android Compose's RecomposeScope under the names other files give it and its
 * re-run lambda (restartAction, updateBlock); RestartScope is one, and runs whichever is set.
 */
public class ScopeRecord {
    /** Re-runs the restartable function: invoke(composer, changed). */
    public ComposableFunction2 restartAction;
    /** The same, under the name the theme provider sets. */
    public ComposableFunction2 updateBlock;
}
