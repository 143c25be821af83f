/*
 * Wraps one SourceRef, fixed at construction, as a SourceAware.
 */
package unnamed;

public final class SourceHolder implements SourceAware {
    public final SourceRef source;

    public SourceHolder(SourceRef source) {
        this.source = source;
    }
}
