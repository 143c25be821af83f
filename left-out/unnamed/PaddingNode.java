/*
 * NodeBase subclass built from a PaddingConfig, with a shared DEFAULT_PADDING constant.
 */
package unnamed;

public final class PaddingNode extends NodeBase {
    public static final Dp DEFAULT_PADDING = new Dp((byte) 24);

    public PaddingNode(PaddingConfig config) {
        super(config);
    }
}
