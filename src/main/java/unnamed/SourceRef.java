package unnamed;

/**
 * A source that a SourceHolder keeps: the container's flow of install keys (package name to key)
 * that the install view model's selection combines.
 */
public interface SourceRef {
}
