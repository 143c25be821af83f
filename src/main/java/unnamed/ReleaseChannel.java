/*
 * Release channels to choose from: stable only, pre-release, or all.
 */
package unnamed;

public enum ReleaseChannel {
    STABLE,
    PRE_RELEASE,
    ALL,
    ;

    ReleaseChannel() {
    }
}
