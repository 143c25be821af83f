package unnamed;

/**
 * Stand-in for Android Compose's Transition: a current state (content) and a target state
 * (selected). This host runs no animation clock, so a new target is reached at once.
 */
public final class PreferenceCard {
    public final String label;
    public final ContentHolder content;
    public final SelectionState selected;
    /** The current state holder under the name the transition's children read. */
    public final ContentHolder stateHolder;

    public PreferenceCard(Object initial, String label) {
        this.label = label;
        this.content = new ContentHolder(initial);
        this.selected = new SelectionState(initial);
        this.stateHolder = this.content;
    }

    /** Sets the target and, with no animation to run, finishes at it. */
    void animateTo(Object target) {
        selected.setValue(target);
        content.set(target);
    }

    /** Whether the transition is being seeked by hand; this host never seeks. */
    public boolean isSeeking() {
        return false;
    }
}
