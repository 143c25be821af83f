package unnamed;

/**
 * Stand-in for Android Compose's RememberObserver: a remembered value told when it enters the
 * composition (after the pass that stored it) and when it leaves (its group or slot is gone).
 */
public interface RememberObserver {
    void onRemembered();

    /**
     * Compose's RememberObserver also has onAbandoned, for a value stored but never remembered;
     * this stub has no such call.
     */
    void onForgotten();
}
