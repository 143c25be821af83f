/*
 * Holds fifteen arguments for ContentRenderer.render. When invoked with a ComposeScope and an
 * Integer, it passes them on together with that scope and flags from ImageResources.j0(1), then
 * returns Unit.
 */
package unnamed;

public final class ContentComposable implements Function2
{
	public final String name;
	public final Function1 converter;
	public final ComposableStep step;
	public final boolean enabled;
	public final Arrangement arrangement;
	public final Alignment alignment;
	public final Layout layout;
	public final boolean flag2;
	public final int count;
	public final boolean visible;
	public final FieldOptions exceptions;
	public final Function1 onClick;
	public final Shape shape;
	public final FieldPalette palette;
	public final FieldColors colors;
	
	public ContentComposable(final String name, final Function1 converter, final ComposableStep step, final boolean enabled, final Arrangement arrangement, final Alignment alignment, final Layout layout, final boolean flag2, final int count, final int visibleFlag, final FieldOptions exceptions, final Function1 onClick, final Shape shape, final FieldPalette palette, final FieldColors colors, final int flags) {
		this.name = name;
		this.converter = converter;
		this.step = step;
		this.enabled = enabled;
		this.arrangement = arrangement;
		this.alignment = alignment;
		this.layout = layout;
		this.flag2 = flag2;
		this.count = count;
		// Any nonzero visibleFlag counts as visible. invoke turns it back into 1 or 0, so a
		// visibleFlag of 5 reaches the renderer as 1.
		this.visible = (visibleFlag != 0);
		this.exceptions = exceptions;
		this.onClick = onClick;
		this.shape = shape;
		this.palette = palette;
		this.colors = colors;
	}
	
	@Override
	public final Object invoke(final Object o, final Object o2) {
		final ComposeScope composeScope = (ComposeScope)o;
		((Integer)o2).getClass();
		// The render flags come from ImageResources.j0(1) alone; the Integer argument is only
		// checked for null before this.
		final int updatedFlags = ImageResources.j0(1);
		ContentRenderer.render(this.name, this.converter, this.step, this.enabled, this.arrangement, this.alignment, this.layout, this.flag2, this.count, this.visible ? 1 : 0, this.exceptions, this.onClick, this.shape, this.palette, this.colors, composeScope, updatedFlags);
		return Unit.INSTANCE;
	}
}
