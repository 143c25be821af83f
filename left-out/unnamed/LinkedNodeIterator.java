/*
 * Walks a chain of LinkedEntry nodes from a start node to an end node inclusive, following
 * nextEntry for direction 0 and previousEntry otherwise. nodeRemoved keeps both cursors valid when
 * a node is unlinked during iteration.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends RemovalAware implements Iterator {
   public LinkedEntry next;
   public LinkedEntry end;
   public final byte direction;

   public LinkedNodeIterator(LinkedEntry start, LinkedEntry end, byte direction) {
      super();
      this.direction = direction;
      this.end = end;
      this.next = start;
   }

   @Override
   public final void nodeRemoved(LinkedEntry node) {
      LinkedEntry end = this.end;
      // Removing the node that is both the next one and the last one ends iteration.
      if (end == node && node == this.next) {
         this.next = null;
         this.end = null;
         end = null;
      }

      // A removed end node moves one step back toward the start, opposite to the iteration
      // direction.
      if (end == node) {
         switch(this.direction) {
            case 0:
               end = end.previousEntry;
               break;
            default:
               end = end.nextEntry;
               break;
         }

         this.end = end;
      }

      LinkedEntry next = this.next;
      // A removed next node is skipped, unless it was the end, in which case iteration finishes.
      if (next == node) {
         this.next = next != end && end != null ? this.advance(next) : null;
      }
   }

   public final LinkedEntry advance(LinkedEntry current) {
      switch(this.direction) {
         case 0:
            return current.nextEntry;
         default:
            return current.previousEntry;
      }
   }

   @Override
   public final boolean hasNext() {
      return this.next != null;
   }

   @Override
   public final Object next() {
      LinkedEntry current = this.next;
      LinkedEntry end = this.end;
      // Returning the end node, or having no end at all, makes hasNext false afterwards.
      this.next = current != end && end != null ? this.advance(current) : null;
      return current;
   }
}
