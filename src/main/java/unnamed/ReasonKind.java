/*
 * Two fixed failure causes, used when a batch failure brings no detail.
 */
package unnamed;

/** Why a module of an "update all" batch failed when no detail came with it. */
public enum ReasonKind {
    NO_RELEASE,
    INSTALL_FAILED
}
