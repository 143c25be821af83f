/*
 * Holds a linked list between head and tail, with size. Every iterator() call registers the new
 * iterator as a key in a WeakHashMap, so the map keeps it only as long as something else does.
 * equals, hashCode and toString each walk the list through iterator() and so also register one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class WeakIterableList implements Iterable {
	public final WeakHashMap iterators = new WeakHashMap();
	public ListNode head;
	public ListNode tail;
	public int size = 0;

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof WeakIterableList)) {
			return false;
		}
		WeakIterableList other = (WeakIterableList) obj;
		if (this.size != other.size) {
			return false;
		}
		Iterator iterator1 = iterator();
		Iterator iterator2 = other.iterator();
		while (true) {
			LinkedNodeIterator it = (LinkedNodeIterator) iterator1;
			if (!it.hasNext()) {
				// The first iterator is already exhausted here, so the lists are equal only if the
				// second one is too.
				return !it.hasNext() && !((LinkedNodeIterator) iterator2).hasNext();
			}
			LinkedNodeIterator it2 = (LinkedNodeIterator) iterator2;
			if (!it2.hasNext()) {
				return false;
			}
			Map.Entry entry = (Map.Entry) it.next();
			Object other2 = it2.next();
			// A null entry matches only a null element; otherwise Map.Entry.equals decides.
			if (entry == null && other2 != null) {
				return false;
			}
			if (entry != null && !entry.equals(other2)) {
				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		int hash = 0;
		Iterator it = iterator();
		while (true) {
			LinkedNodeIterator linkedNodeIterator = (LinkedNodeIterator) it;
			if (!linkedNodeIterator.hasNext()) {
				return hash;
			}
			// The sum ignores order, so lists holding the same entries in any order get the same
			// hash.
			hash += ((Map.Entry) linkedNodeIterator.next()).hashCode();
		}
	}

	@Override
	public final Iterator iterator() {
		LinkedNodeIterator iterator = new LinkedNodeIterator(this.head, this.tail, (byte) 0);
		this.iterators.put(iterator, Boolean.FALSE);
		return iterator;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		Iterator it = iterator();
		while (true) {
			LinkedNodeIterator linkedNodeIterator = (LinkedNodeIterator) it;
			if (!linkedNodeIterator.hasNext()) {
				sb.append(']');
				return sb.toString();
			}
			sb.append(((Map.Entry) linkedNodeIterator.next()).toString());
			if (linkedNodeIterator.hasNext()) {
				sb.append(", ");
			}
		}
	}
}
