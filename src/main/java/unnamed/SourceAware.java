package unnamed;

/** A holder of one SourceRef. */
public interface SourceAware {
}
