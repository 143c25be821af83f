// Stand-in until the first-commit src/main/java/unnamed/ConnectivityHolder.kt (still in
// pending-sources.txt, another version's merged holder) compiles: only the application that the
// installed-package probe (DispatchTask case 0) reads its package manager from. Delete this file when
// that one comes in (it then needs an `application` member for that probe).
package unnamed;

/** Holds the application whose package manager reads installed packages. */
public final class ConnectivityHolder {
    public final Object application;

    public ConnectivityHolder(Object application) {
        this.application = application;
    }
}
