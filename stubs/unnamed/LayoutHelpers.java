package unnamed;

/** Stand-in for Android Compose's padding and clickable modifiers under the names the README renderers call, and the ExpandLess icon they cache. */
public final class LayoutHelpers {
    public static VectorIcon expandLessIcon;

    private LayoutHelpers() {
    }

    public static ComposableStep paddingSymmetric(ComposableStep modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static ComposableStep paddingEdges(ComposableStep modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.paddingEach(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 0 set leaves enabled true. */
    public static ComposableStep clickable(ComposableStep modifier, boolean enabled, Object label, Object role, Clock onClick, int mask) {
        // Label and role are dropped, unlike Compose's clickable, which puts them in semantics.
        return ComposeNodes.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }
}
