package unnamed;

/** Stand-in: a flag that tells whether a feature is on (ExceptionThrower implements it). */
public interface FeatureFlag {
    boolean isEnabled();
}
