package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Android Compose's ComposeView: a view that hosts a composition. Content is
 * composed when the view is attached to a window (or at once when set on an attached view),
 * with LocalContext and LocalView provided; state changes recompose on the main looper.
 * The node tree is {@link #getRoot()}.
 */
public class ComposeHostView extends FrameLayout {
    public final Composition composition = new Composition();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ComposableFunction2 content;
    private boolean composed;
    private boolean posted;

    public ComposeHostView(Context context) {
        super(context);
        composition.effectContext = kotlinx.coroutines.ExecutorsKt.from(handler::post);
        composition.onRecomposeNeeded = () -> {
            if (!posted) {
                posted = true;
                // Recomposition runs as a posted main-looper message, not on the next display
                // frame as Compose's Recomposer does through its frame clock.
                handler.post(this::recompose);
            }
        };
    }

    /** The parent composition (a dialog's host view passes its own); none is needed here. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableFunction2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && !composed) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composition.dispose();
        composed = false;
    }

    private void compose() {
        composed = true;
        composition.setRootLocals(LocalMap.EMPTY.plus(new ProvidedLocal[] {
                AndroidLocals.LocalContext.provides(getContext()),
                AndroidLocals.LocalView.provides(this)}));
        composition.setContent(content);
        requestLayout();
    }

    /** Runs pending recompositions now (also posted on the main looper after a state write). */
    public void recompose() {
        posted = false;
        if (composed && composition.recompose()) {
            requestLayout();
        }
    }

    /** The root of the composed node tree. */
    public LayoutNode getRoot() {
        return composition.root;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? ConstraintFactory.INFINITY : MeasureSpec.getSize(widthMeasureSpec);
        int maxH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? ConstraintFactory.INFINITY : MeasureSpec.getSize(heightMeasureSpec);
        int minW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxW : 0;
        int minH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? maxH : 0;
        Measurable m = composition.root.measure(ConstraintFactory.create(minW, maxW, minH, maxH));
        setMeasuredDimension(View.resolveSize(m.width, widthMeasureSpec), View.resolveSize(m.height, heightMeasureSpec));
    }
}
