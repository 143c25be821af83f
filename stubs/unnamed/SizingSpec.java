package unnamed;

/**
 * Stand-in for Compose foundation's horizontal scroll layout of a single-line text field: the
 * cursor offset (width), the scroller position it updates (layout), the density the cursor is
 * measured with, and provider, which gives the text's current layout proxy (a Constraints) or null.
 */
public final class SizingSpec {
    public final int width;
    public final ProductLayout layout;
    public final DensityInfo density;
    public final ResultProducer provider;

    public SizingSpec(int width, ProductLayout layout, DensityInfo density, ResultProducer provider) {
        this.width = width;
        this.layout = layout;
        this.density = density;
        this.provider = provider;
    }
}
