package unnamed;

/**
 * Stand-in for Android Compose's windowInsetsPadding(insets) as the code builds it (kind 9): the
 * padding of the given insets on every edge.
 */
public final class LayoutLambda {
    public final InsetsValue insets;
    public final int kind;

    public LayoutLambda(InsetsValue insets, int kind) {
        this.insets = insets;
        this.kind = kind;
    }

    public PaddingElement padding() {
        return new PaddingElement(insets.left, insets.top, insets.right, insets.bottom);
    }
}
