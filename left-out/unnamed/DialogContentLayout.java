/*
 * Hosts a dialog's composable content as a view. Content draws whatever composable the content
 * state holds, and the single child view is measured within the window's limits and centered
 * inside the padding. Unless edgeToEdge is set, the gaps between this view and that child are
 * removed from incoming window insets. In that same mode, a child too tall for a wrap-content
 * window makes the window draw system bar backgrounds and, unless fixedSize is set, switches it to
 * match-parent. The constructor registers this view as the insets listener and, through
 * DialogInsetsCallback, for insets animations.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DialogContentLayout extends ComposeHostView implements WindowInsetsListener {
    public boolean fixedSize;
    public boolean edgeToEdge;
    public boolean hasContent;
    public boolean shouldCreateComposition;
    public final Window window;
    public final MutableValue content;

    public DialogContentLayout(Context context, Window window) {
        super(context);
        this.window = window;
        // Starts as ContentSingletons.EMPTY; Content casts the stored value to
        // ComposableFunction2, so anything stored here must be one.
        content = Text.stateOf(ContentSingletons.EMPTY);
        // reading the field forces the helper class to initialize
        int base = ViewCompatInit.token;
        InsetsCompat.setListener(this, this);
        InsetsAnimation.setCallback(this, new DialogInsetsCallback(this));
    }

    @Override
    public final WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue insets) {
        // Example: a child spanning left 40 to right 1040 and top 0 to bottom 1920 in a 1080 by
        // 1920 view gives insets.impl.inset(40, 0, 40, 0). Negative gaps count as 0, and with no
        // gaps, no child or edgeToEdge the insets pass through unchanged.
        if (!edgeToEdge) {
            View childAt = getChildAt(0);
            if (childAt == null) {
                return insets;
            }
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, getWidth() - childAt.getRight());
            int bottom = Math.max(0, getHeight() - childAt.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.impl.inset(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final void Content(int changed, ComposeScope composer) {
        composer.startRestartGroup(1735448596);
        // Bit 4 marks this instance as changed and 2 as unchanged; shouldExecute gets false as its
        // second argument only when dirty & 3 is 2, for example changed 0 with an unchanged
        // instance.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((ComposableFunction2) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The scope gets a RestartLambda of kind 5 holding this and the original changed
            // flags, not dirty.
            updateScope.block = new RestartLambda(this, changed, (byte) 5);
        }
    }

    @Override
    public final void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int horizontalPadding = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int verticalPadding = getPaddingBottom() + paddingTop;
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        int startPadding = getPaddingLeft();
        // Centers the child in the padded area: width 1080, child 800 and padding 20 per side give
        // (1080 - 800 - 40) / 2 + 20 = 140, so the child spans 140 to 940; integer division drops
        // an odd leftover pixel.
        int childLeft = (right - left - measuredWidth - horizontalPadding) / 2 + startPadding;
        int topPadding = getPaddingTop();
        int childTop = (bottom - top - measuredHeight - verticalPadding) / 2 + topPadding;
        childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int zero = 0;
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int targetHeight;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT. Without edgeToEdge the
        // child may then report one pixel more than height, which the overflow check after
        // setMeasuredDimension catches; with edgeToEdge below API 32 the height comes from the
        // window helpers instead of the spec.
        if (heightMode == Integer.MIN_VALUE && !fixedSize && window.getAttributes().height == -2) {
            if (!edgeToEdge) {
                targetHeight = height + 1;
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < 30) {
                    targetHeight = WindowHeightPre30.INSTANCE.availableHeight(window);
                } else if (sdkInt < 32) {
                    targetHeight = WindowHeightPre32.INSTANCE.availableHeight(window);
                } else {
                    targetHeight = height;
                }
            }
        } else {
            targetHeight = height;
        }
        int paddingLeft = getPaddingLeft();
        int horizontalPadding = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int verticalPadding = getPaddingBottom() + paddingTop;
        int contentWidth = width - horizontalPadding;
        int maxChildWidth = contentWidth < 0 ? 0 : contentWidth;
        int contentHeight = targetHeight - verticalPadding;
        int maxChildHeight = contentHeight >= 0 ? contentHeight : zero;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED (0) specs pass through unchanged; others become AT_MOST the padded size,
        // clamped at 0.
        childAt.measure(
                widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(maxChildWidth, Integer.MIN_VALUE) : widthMeasureSpec,
                heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(maxChildHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY. EXACTLY keeps the spec size, AT_MOST takes the
        // smaller of spec and child plus padding, and UNSPECIFIED takes child plus padding; the
        // height follows the same rules.
        if (widthMode != Integer.MIN_VALUE) {
            if (widthMode != 1073741824) {
                width = childAt.getMeasuredWidth() + horizontalPadding;
            }
        } else {
            width = Math.min(width, childAt.getMeasuredWidth() + horizontalPadding);
        }
        setMeasuredDimension(width,
                heightMode != Integer.MIN_VALUE
                        ? heightMode != 1073741824 ? childAt.getMeasuredHeight() + verticalPadding : height
                        : Math.min(height, childAt.getMeasuredHeight() + verticalPadding));
        // Integer.MIN_VALUE here is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and -1 in setLayout is
        // MATCH_PARENT for width and height.
        if (!edgeToEdge && childAt.getMeasuredHeight() + verticalPadding > height && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!fixedSize) {
                window.setLayout(-1, -1);
            }
        }
    }
}
