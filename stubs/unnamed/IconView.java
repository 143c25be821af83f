package unnamed;

/**
 * Stand-in for Android Compose material's Icon(imageVector, contentDescription, modifier, tint):
 * a 24 dp node carrying the content description, so a reader can tell the icon by it.
 */
public final class IconView {
    private IconView() {
    }

    public static void icon(Object image, String contentDescription, ComposableStep modifier, long tint, ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(-126890956);
        ComposableStep base = modifier == null ? Dimensions.IDENTITY : modifier;
        // Fixed 24 by 24, with image and tint unused; Compose sizes the icon by its image.
        ComposableStep sized = base.andThen(new SizeElement(24, 24));
        ComposeNodes.layout(composer, contentDescription == null ? sized : ComposeNodes.contentDescription(sized, contentDescription), null, null);
        composer.endReplaceableGroup(false);
    }
}
