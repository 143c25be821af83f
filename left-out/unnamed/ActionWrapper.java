/*
 * Stores every argument of one SurfaceContent.render call so that the call can be replayed later
 * as a two-argument function. apply takes the composition scope as its first argument. It checks
 * the second argument for null and then ignores it. It passes the stored values and the scope to
 * render in a fixed order and returns Unit.
 */
package unnamed;

public final class ActionWrapper implements ComposableFunction2 {
    public final float alpha;
    public final Clock clickAction;
    public final ComposableStep content;
    public final Clip contentDescription;
    public final boolean enabled;
    public final ResultFactory focusUpdateCallback;
    public final Easing initialKeyFrame;
    public final int onAttachment;
    public final ComposableFunction2 onDetachment;
    public final long onLayoutData;
    public final short onMediaPlayCount;
    public final ComposableFunction2 rippleAction;
    public final long rippleColor;

    public final Shape shape;
    public final long snapshotProvider;

    public ActionWrapper(Clock clock, ComposableStep composableStep, Shape shape, float f, boolean z, ResultFactory resultFactory, long j, long j2, long j3, ComposableFunction2 composableFunction2, ComposableFunction2 composableFunction22, Easing easing, Clip clip, int i, int i2) {
        this.clickAction = clock;
        this.content = composableStep;
        this.shape = shape;
        this.alpha = f;
        this.enabled = z;
        this.focusUpdateCallback = resultFactory;
        this.snapshotProvider = j;
        this.rippleColor = j2;
        this.onLayoutData = j3;
        this.onDetachment = composableFunction2;
        this.rippleAction = composableFunction22;
        this.initialKeyFrame = easing;
        this.contentDescription = clip;
        this.onAttachment = i;
        // The int is narrowed to a short, so any value outside the short range keeps only its low
        // 16 bits.
        this.onMediaPlayCount = (short) i2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposeScope positionalCompositionHash = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set only on the copy passed through ComposeFlags.update, and the
        // onAttachment field stays unchanged, so each replay starts from the same stored value.
        SurfaceContent.render(this.clickAction, this.content, this.shape, this.alpha, this.enabled, this.focusUpdateCallback, this.snapshotProvider, this.rippleColor, this.onLayoutData, this.onDetachment, this.rippleAction, this.initialKeyFrame, this.contentDescription, positionalCompositionHash, ComposeFlags.update(this.onAttachment | 1), this.onMediaPlayCount);
        return Unit.INSTANCE;
    }
}
