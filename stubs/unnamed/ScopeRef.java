package unnamed;

/** Stand-in: the scope reference HasScope gives out; the code calls no member of it. */
public interface ScopeRef {
}
