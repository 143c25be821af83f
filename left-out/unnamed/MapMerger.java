/*
 * Merges one MergeMap into another and returns the result, copying the target first when its
 * mutable flag is false; an empty source returns the target untouched and not marked dirty.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static MergeMap mergeInto(Object targetObj, Object sourceObj) {
        MergeMap target = (MergeMap) targetObj;
        AbstractMap source = (MergeMap) sourceObj;
        if (!source.isEmpty()) {
            if (!target.mutable) {
                target = target.copy();
            }
            target.markDirty();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
