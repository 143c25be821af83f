package unnamed;

/**
 * Stand-in for Android Compose's Transition: a current state (content) and a target state
 * (selected). This host runs no animation clock, so a new target is reached at once.
 */
public final class PreferenceCard {
    public final String label;
    public final ContentHolder content;
    public final SelectionState selected;

    public PreferenceCard(Object initial, String label) {
        this.label = label;
        this.content = new ContentHolder(initial);
        this.selected = new SelectionState(initial);
    }

    /** Sets the target and, with no animation to run, finishes at it. */
    void animateTo(Object target) {
        selected.setValue(target);
        content.set(target);
    }
}
