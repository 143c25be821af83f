/*
 * Stores several values per key in a ScatterTable, keeping a lone value bare and promoting it to a
 * GrowableList when a second value arrives. addValue grows an entry, and flattenValues gathers
 * every stored value into one list. removeLastValue and removeValuesIf shrink entries, collapse a
 * one-element list back to its bare value, and remove keys left empty. The static helpers act on a
 * raw table, while an instance only wraps one for equality, hashing and printing.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MultiValueMap {
    public final ScatterTable map;

    public MultiValueMap(ScatterTable map) {
        this.map = map;
    }

    public static final void addValue(ScatterTable table, Object key, Object value) {
        // findInsertIndex returns the existing slot for key, or a negative value whose bitwise
        // complement is the free slot to fill.
        int slot = table.findInsertIndex(key);
        boolean isNew = slot < 0;
        Object existing = isNew ? null : table.values[slot];
        // A first value is stored bare, and a second turns the pair into a list: adding A then B
        // gives [A, B]. Later values append to that list.
        if (existing == null) {
            existing = value;
        } else if (existing instanceof GrowableList) {
            ((GrowableList) existing).add(value);
        } else {
            GrowableList list = new GrowableList(2);
            list.add(existing);
            list.add(value);
            existing = list;
        }
        if (isNew) {
            // For a new key, ~slot recovers the free index (slot -5 gives 4), and the key and
            // value are written straight into the arrays.
            int index = ~slot;
            table.keys[index] = key;
            table.values[index] = existing;
        } else {
            table.values[slot] = existing;
        }
    }

    public static final GrowableList flattenValues(ScatterTable table) {
        if (table.isEmpty()) {
            // An empty table returns the shared ListDefaults.EMPTY rather than allocating a new
            // list.
            return ListDefaults.EMPTY;
        }
        GrowableList result = new GrowableList();
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // Only metadata words 0 through length-2 are scanned, because the loop stops once group
        // reaches last.
        int last = metadata.length - 2;
        if (last >= 0) {
            for (int group = 0; ; group++) {
                long word = metadata[group];
                // each metadata word covers eight slots; a byte below 0x80 marks a full slot
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // count is 8 for every group before last and 7 for last. For group < last,
                    // ~(group-last) is non-negative, so >>>31 gives 0. At group == last, ~0 is -1,
                    // so >>>31 gives 1.
                    int count = 8 - ((~(group - last)) >>> 31);
                    for (int offset = 0; offset < count; offset++) {
                        if ((255 & word) < 128) {
                            // The slot index is group*8 plus the byte position within the word;
                            // group 2, offset 3 gives slot 19.
                            int slot = (group << 3) + offset;
                            Object obj = values[slot];
                            // A list entry contributes all of its elements in order, and a bare
                            // value is added singly.
                            if (obj instanceof GrowableList) {
                                result.addAll((GrowableList) obj);
                            } else {
                                // getClass() throws NullPointerException if a full slot holds
                                // null, before anything is added.
                                obj.getClass();
                                result.add(obj);
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
            }
        }
        return result;
    }

    public static final Object removeLastValue(ScatterTable table, EntryKey key) {
        Object entry = table.get(key);
        if (entry == null) {
            return null;
        }
        if (entry instanceof GrowableList) {
            GrowableList list = (GrowableList) entry;
            // An empty stored list raises NoSuchElementException. The removers here drop a key as
            // soon as its list empties.
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            int index = list.size - 1;
            Object value = list.get(index);
            list.removeAt(index);
            value.getClass();
            // An emptied list removes the key, and a list left with one element is replaced by
            // that element, so the entry returns to bare form.
            if (list.isEmpty()) {
                table.remove(key);
            }
            if (list.size == 1) {
                table.set(key, list.first());
            }
            return value;
        }
        // A bare value is the only value for the key, so the key is removed and the value
        // returned.
        table.remove(key);
        return entry;
    }

    public static final void removeValuesIf(ScatterTable table, EntryKey key, Converter predicate) {
        Object entry = table.get(key);
        if (entry == null) {
            return;
        }
        if (!(entry instanceof GrowableList)) {
            // For a bare value, the predicate alone decides whether the whole key is removed.
            if (((Boolean) predicate.invoke(entry)).booleanValue()) {
                table.remove(key);
                return;
            }
            return;
        }
        GrowableList list = (GrowableList) entry;
        int size = list.size;
        Object[] content = list.content;
        IntSpan span = Icons2.until(0, size);
        int first = span.first;
        int last = span.last;
        int removed = 0;
        // shift kept elements left over the removed ones
        if (first <= last) {
            while (true) {
                content[first - removed] = content[first];
                // Each element is copied down by the count removed so far before it is tested, so
                // kept elements overwrite removed ones. Example: for [a, B, c] with B removed, a
                // stays at 0, B sets removed to 1, and c moves to index 1.
                if (((Boolean) predicate.invoke(content[first])).booleanValue()) {
                    removed++;
                }
                if (first == last) {
                    break;
                } else {
                    first++;
                }
            }
        }
        // The vacated tail, from size-removed up to size, is filled with null before the list size
        // is reduced.
        SetFactory.fill(size - removed, size, null, content);
        list.size -= removed;
        // As in removeLastValue, an empty list drops the key and a single survivor is stored bare.
        if (list.isEmpty()) {
            table.remove(key);
        }
        if (list.size == 1) {
            table.set(key, list.first());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            return this.map.equals(((MultiValueMap) obj).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
