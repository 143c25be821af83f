// Stand-in: a composable body run with its change flags (a restart block's target).
package unnamed;

public interface Runner {
    void run(int changed, ComposeScope composer);
}
