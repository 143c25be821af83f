// Stand-in for Android Compose's FocusInvalidationManager (no registry here serves Compose).
package unnamed;

/** The focus targets whose cache is stale and the listeners to tell, gathered until the next pass. */
public final class FocusHost {
    public final IdentitySet invalidatedNodes = new IdentitySet();
    public final IdentitySet focusListeners = new IdentitySet();
    public final FocusManager manager;
    public boolean dirty;

    public FocusHost(FocusManager manager) {
        this.manager = manager;
    }
}
