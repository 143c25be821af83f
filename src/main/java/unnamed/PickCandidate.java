package unnamed;

/**
 * Outcome of choosing a release asset for this device; PickResult is the outcome that names a
 * chosen asset.
 */
public interface PickCandidate {
}
