/*
 * Resolves a list of content references against one slot table. References whose anchors the table
 * no longer owns are dropped, and the rest are put in order by a selector key. A single writer
 * cursor then walks the table's groups forward to each anchor and extracts its state into a
 * ResultMap. The static skipUntil helper closes groups the cursor has moved past, and every path
 * after openWriter closes the writer.
 */
package unnamed;

public final class ItemSorter {
   public final SlotStore slotTable;

   public ItemSorter(SlotStore slotTable) {
      super();
      this.slotTable = slotTable;
   }

   /**
    * Leaves enclosing groups while the cursor is inside a group (parent >= 0) that ends at or
    * before index. Afterwards the current group end lies past index, or the cursor is at top
    * level.
    */
   public static final void skipUntil(SlotCursor $this$skipUntil, int index) {
      while($this$skipUntil.parent >= 0 && $this$skipUntil.currentGroupEnd <= index) {
         $this$skipUntil.skipToGroupEnd();
         $this$skipUntil.endGroup();
      }
   }

   public final ResultMap filterAndSort(NodeApplier invalidationSet, ItemList items) {
      Object[] content = items.content;
      int count = items.size;
      int i = 0;
      while (true) {
         SlotStore table = this.slotTable;
         if (i < count) {
            // The scan stops at the first unowned anchor. If every anchor is owned, i reaches
            // count and items is used unchanged, without a copy.
            if (table.ownsAnchor(((ContentReference) content[i]).anchor)) {
               i++;
               continue;
            }
            // Drop references whose anchors are no longer in this table.
            ItemList filtered = new ItemList();
            Object[] source = items.content;
            int sourceSize = items.size;
            for (int index = 0; index < sourceSize; index++) {
               Object item = source[index];
               if (table.ownsAnchor(((ContentReference) item).anchor)) {
                  filtered.add(item);
               }
            }
            items = filtered;
         }
         // The selector yields the Comparable key used both for the order check and for the sort.
         IndexedLambda selector = new IndexedLambda(this, (byte) 12);
         if (items.size > 1) {
            // Sort a copy only when the items are not already in order.
            Comparable previous = (Comparable) selector.invoke(items.get(0));
            int size = items.size;
            int index = 1;
            while (index < size) {
               Comparable current = (Comparable) selector.invoke(items.get(index));
               // One descending pair, for example keys 3 then 2, is enough to sort the whole list.
               // The copy is sorted instead of the caller's list.
               if (previous.compareTo(current) > 0) {
                  ItemList sorted = new ItemList(items.size);
                  Object[] source = items.content;
                  int sourceSize = items.size;
                  for (int position = 0; position < sourceSize; position++) {
                     sorted.add(source[position]);
                  }
                  ListView view = sorted.view;
                  if (view == null) {
                     // The view is created lazily and cached on the list so later sorts reuse it.
                     view = new ListView(sorted, (byte) 0);
                     sorted.view = view;
                  }
                  if (((ItemList) view.source).size > 1) {
                     ListSorting.sortWith(view, new LambdaComparator(selector, (byte) 0));
                  }
                  items = sorted;
                  break;
               }
               index++;
               previous = current;
            }
         }
         // If filtering removed every reference, no writer is opened and the shared empty map is
         // returned.
         if (items.isEmpty()) {
            return EmptyStructures.EMPTY_MAP;
         }
         long[] emptyMetadata = EmptyStructures.EMPTY_METADATA;
         ResultMap result = new ResultMap();
         SlotCursor cursor = table.openWriter();
         try {
            Object[] entries = items.content;
            int entryCount = items.size;
            int index = 0;
            while (index < entryCount) {
               ContentReference reference = (ContentReference) entries[index];
               // anchorIndex is the group the reference points at and parentGroup is its parent.
               // The cursor first ends groups that close before the parent, then descends toward
               // it.
               int anchorIndex = cursor.anchorIndex(reference.anchor);
               int parentGroup = cursor.parentIndex(anchorIndex, cursor.groups);
               skipUntil(cursor, parentGroup);
               skipUntil(cursor, parentGroup);
               // Walk down to the parent group of the anchor.
               while (true) {
                  int current = cursor.currentGroup;
                  // While the current group is neither the parent nor the end of the enclosing
                  // group, the cursor enters it when its range [current, current + size) contains
                  // parentGroup and skips it otherwise. For example, a group at 10 of size 5
                  // contains a parentGroup of 12 but not one of 15.
                  if (current != parentGroup && current != cursor.currentGroupEnd) {
                     if (parentGroup < cursor.groupSize(current) + current) {
                        cursor.startGroup();
                        continue;
                     }
                     cursor.skipGroup();
                     continue;
                  }
                  if (current != parentGroup) {
                     ComposerHelpers.reportError("Unexpected slot table structure");
                  }
                  cursor.startGroup();
                  // After entering the parent, the cursor advances across its children to the
                  // anchor's group, so extractState sees the cursor at that group.
                  cursor.advanceBy(anchorIndex - cursor.currentGroup);
                  result.set(reference, ComposerHelpers.extractState(reference.composition, reference, cursor, invalidationSet));
                  index++;
                  break;
               }
            }
            // Every group still open is closed, so the writer ends at top level before
            // close(true).
            skipUntil(cursor, Integer.MAX_VALUE);
         } catch (Throwable e) {
            // On any failure the writer is closed with false instead of true, and the exception is
            // rethrown.
            cursor.close(false);
            throw e;
         }
         cursor.close(true);
         return result;
      }
   }
}
