// Stand-in for Android Compose's FocusRequester (no registry here serves Compose).
package unnamed;

/** Asks focus for its target. */
public final class FocusRequest {
    public final FocusNode target;

    public FocusRequest(FocusNode target) {
        this.target = target;
    }
}
