package unnamed;

/**
 * Stand-in for androidx.lifecycle's SavedStateViewModelFactory: a factory that also ties reused
 * view models to the owner's saved state (registry) while its lifecycle is known.
 */
public abstract class SavedStateFactory implements ModelFactory {
    public Object lifecycle;
    public Object registry;
}
