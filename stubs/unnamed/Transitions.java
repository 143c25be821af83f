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

    /**
     * Transition.animateValue(initial, target, spec, converter): one animated value per call site,
     * at the target at once (no animation clock here).
     */
    public static TransitionState createAnimation(PreferenceCard transition, Object initialValue, Object targetValue, ContentInfo spec,
            TypeConverter converter, ComposeScope composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new TransitionState(initialValue);
            composer.updateRememberedValue(remembered);
        }
        TransitionState state = (TransitionState) remembered;
        state.setValue(targetValue);
        return state;
    }
}
