/*
 * Measures a list of children within a width that can grow. The height is always the incoming
 * maximum height, while the width starts from a minimum and is widened from state values and from
 * the widest measured child. An optional child with layout id "header" is measured first. Each
 * remaining child is measured with constraints shifted by the height of the child measured just
 * before it. The two IntState fields carry widths from one measure pass to the next, and
 * RailPlacement receives the header holder, the measured children, the arrangement and itemSpacing
 * to place them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyListMeasurePolicy implements LayoutMeasurer {
   public final ComposableFunction2 headerContent;
   public final boolean reverseLayout;
   public final StateValue startPadding;
   public final float spacing;
   public final StateValue endPadding;
   public final StateValue afterContentPadding;
   public final IntState scrollPosition;
   public final IntState firstVisibleItemIndex;
   public final ItemArrangement arrangement;
   public final StateValue itemSpacing;

   @Override
   public final LayoutOutcome measure(LayoutScope $this$rememberLazyListMeasurePolicy, List items, long constraints) {
      List remainingItems = items;
      // The layout height is fixed to the incoming maximum height in both return paths.
      int crossAxisSize = ConstraintsOps.maxHeight(constraints);
      int totalItems = items.size();
      int topContentPadding = ConstraintsOps.minWidth(constraints);
      int mainAxisSize;
      // With a zero minimum width, the lower width bound (topContentPadding) and the starting
      // width both come from dimensions converted to pixels and capped at maxWidth; for example, a
      // 200 px state value under a maxWidth of 160 gives 160. Otherwise both start at minWidth.
      if (ConstraintsOps.minWidth(constraints) == 0) {
         topContentPadding = $this$rememberLazyListMeasurePolicy.roundToPx(RailDefaults.minimumWidth);
         int maxWidth = ConstraintsOps.maxWidth(constraints);
         if (topContentPadding > maxWidth) {
            topContentPadding = maxWidth;
         }

         mainAxisSize = $this$rememberLazyListMeasurePolicy.roundToPx(((DpValue)this.startPadding.getValue()).value);
         int boundedWidth = ConstraintsOps.maxWidth(constraints);
         if (mainAxisSize > boundedWidth) {
            mainAxisSize = boundedWidth;
         }
      } else {
         mainAxisSize = ConstraintsOps.minWidth(constraints);
      }

      EmptyMap emptyMap = EmptyMap.INSTANCE;
      // With no children, the layout keeps the starting width and places nothing.
      if (totalItems < 1) {
         return $this$rememberLazyListMeasurePolicy.layout(mainAxisSize, crossAxisSize, emptyMap, new SelectorLambda((byte) 13));
      }

      // contentConstraints is derived from the incoming constraints and is the base for every
      // child measurement below.
      long contentConstraints = ConstraintsOps.copy(constraints, 0, 0, 0, 0, 10);
      ResultHolder headerPlaceable = new ResultHolder();
      int offset;
      // When headerContent is set, a child with layout id "header" must exist, or noSuchElement is
      // thrown. Its height becomes the first shift.
      if (this.headerContent != null) {
         int count = items.size();
         int index = 0;
         while (true) {
            if (index >= count) {
               throw Slot.noSuchElement("Collection contains no element matching the predicate.");
            }
            MeasurableItem item = (MeasurableItem) items.get(index);
            if (Intrinsics.areEqual(PaddingValues.layoutId(item), "header")) {
               headerPlaceable.element = item.measure(contentConstraints);
               // The header is expected first; the rest are the items.
               if (totalItems > 1) {
                  remainingItems = items.subList(1, totalItems);
               }
               // totalItems now counts only the non-header children. With a single child it
               // becomes 0, so no list is built even though remainingItems still refers to the
               // full list.
               totalItems--;
               offset = ((PlacedItem) headerPlaceable.element).height;
               break;
            }
            index++;
         }
      } else {
         offset = 0;
      }

      ArrayList placeables;
      if (totalItems > 0) {
         placeables = new ArrayList<>();
      } else {
         placeables = null;
      }

      boolean reverseLayout = this.reverseLayout;
      // In reverse mode children may take the full content width; otherwise they are capped at the
      // current width.
      int itemMaxWidth = reverseLayout ? ConstraintsOps.maxWidth(contentConstraints) : mainAxisSize;
      int widestItem;
      if (placeables != null) {
         ArrayList results = new ArrayList<>(remainingItems.size());
         int count = remainingItems.size();
         widestItem = 0;
         for (int index = 0; index < count; index++) {
            MeasurableItem item = (MeasurableItem) remainingItems.get(index);
            // The constraints are shifted by offset, which holds the previous child's height. They
            // are then limited by bounds built from spacing, itemMaxWidth, the endPadding value
            // and the content maximum height.
            long shifted = ConstraintMath.offset(0, -offset, 1, contentConstraints);
            int minItemWidth = $this$rememberLazyListMeasurePolicy.roundToPx(this.spacing);
            float inset = RailDefaults.defaultInset;
            PlacedItem placed = item.measure(ConstraintMath.constrain(shifted, ConstraintFactory.create(minItemWidth, itemMaxWidth, $this$rememberLazyListMeasurePolicy.roundToPx(((DpValue)this.endPadding.getValue()).value), ConstraintsOps.maxHeight(contentConstraints))));
            int measured = placed.measuredWidth();
            // Only reverse mode tracks the widest child, stored with the horizontal inset added.
            // The comparison uses the raw width, so with a 16 px inset a 100 px child gives 116,
            // and a later 110 px child does not replace it.
            if (reverseLayout && widestItem < measured) {
               widestItem = $this$rememberLazyListMeasurePolicy.roundToPx(RailDefaults.horizontalInset) + measured;
            }
            offset = placed.height;
            results.add(Boolean.valueOf(placeables.add(placed)));
         }
      } else {
         widestItem = 0;
      }

      IntState firstVisibleItemIndex = this.firstVisibleItemIndex;
      IntState scrollPosition = this.scrollPosition;
      StateValue afterContentPadding = this.afterContentPadding;
      if (reverseLayout) {
         PlacedItem header = (PlacedItem) headerPlaceable.element;
         int max = Math.max(widestItem, header != null ? header.width : 0);
         // The width grows only when the widest child or header exceeds both the current width and
         // the lower bound. The new width is the afterContentPadding value in pixels, capped at
         // that larger size and at maxWidth, and it is also written to scrollPosition.
         if (max > mainAxisSize && max > topContentPadding) {
            int limit = Math.max(max, topContentPadding);
            int maxWidth = ConstraintsOps.maxWidth(constraints);
            if (limit > maxWidth) {
               limit = maxWidth;
            }
            float inset = RailDefaults.defaultInset;
            mainAxisSize = $this$rememberLazyListMeasurePolicy.roundToPx(((DpValue)afterContentPadding.getValue()).value);
            if (mainAxisSize > limit) {
               mainAxisSize = limit;
            }
            scrollPosition.setIntValue(mainAxisSize);
         }
      } else {
         float inset = RailDefaults.defaultInset;
         // Once scrollPosition holds a positive value, the afterContentPadding value in pixels is
         // passed to coerceIn with the current width and with the larger of the current width and
         // the stored firstVisibleItemIndex value.
         if (scrollPosition.intValue() > 0) {
            int target = $this$rememberLazyListMeasurePolicy.roundToPx(((DpValue)afterContentPadding.getValue()).value);
            int current = firstVisibleItemIndex.intValue();
            mainAxisSize = Icons2.coerceIn(target, mainAxisSize, current < mainAxisSize ? mainAxisSize : current);
         }
      }

      float inset = RailDefaults.defaultInset;
      // The chosen width is saved into firstVisibleItemIndex for the next pass.
      firstVisibleItemIndex.setIntValue(mainAxisSize);
      // RailPlacement does the actual placing, using the final height and the measured header and
      // children.
      RailPlacement placement = new RailPlacement(crossAxisSize, $this$rememberLazyListMeasurePolicy, headerPlaceable, placeables, this.arrangement, this.itemSpacing);
      return $this$rememberLazyListMeasurePolicy.layout(mainAxisSize, crossAxisSize, emptyMap, placement);
   }

   public LazyListMeasurePolicy(ComposableFunction2 headerContent, boolean reverseLayout, StateValue startPadding, float spacing, StateValue endPadding, StateValue afterContentPadding, IntState scrollPosition, IntState firstVisibleItemIndex, ItemArrangement arrangement, StateValue itemSpacing) {
      super();
      this.headerContent = headerContent;
      this.reverseLayout = reverseLayout;
      this.startPadding = startPadding;
      this.spacing = spacing;
      this.endPadding = endPadding;
      this.afterContentPadding = afterContentPadding;
      this.scrollPosition = scrollPosition;
      this.firstVisibleItemIndex = firstVisibleItemIndex;
      this.arrangement = arrangement;
      this.itemSpacing = itemSpacing;
   }
}
