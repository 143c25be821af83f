/*
 * Lets callers get the ScopeRef of whatever implements getScope.
 */
package unnamed;

public interface HasScope {
    ScopeRef getScope();
}
