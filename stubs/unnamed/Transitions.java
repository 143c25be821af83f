package unnamed;

/** Stand-in for Android Compose's updateTransition(targetState, label). */
public final class Transitions {
    private Transitions() {
    }

    /** Remembers one transition per call site and moves it to targetState. */
    public static PreferenceCard createCallbacks(Object targetState, String label, ComposeScope composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new PreferenceCard(targetState, label);
            composer.updateRememberedValue(remembered);
        }
        PreferenceCard transition = (PreferenceCard) remembered;
        transition.animateTo(targetState);
        return transition;
    }
}
