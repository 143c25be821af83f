/*
 * Helpers for library backups: a distinct merge of string lists and the serializer accessor.
 */
package io.github.quatetix.lspstore.data.backup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.JoinUtils;
import unnamed.LibraryBackupSerializer;
import unnamed.SerialCodec;

public final class LibraryBackup$Companion {
    /**
     * Returns existing followed by incoming strings not already present, also dropping repeats
     * within incoming; e.g. existing [a, b] and incoming [b, c, c] give [a, b, c]. Repeats inside
     * existing are kept, and a non-String incoming element throws ClassCastException.
     */
    public static ArrayList mergeDistinct(List existing, List incoming) {
        existing.getClass();
        incoming.getClass();
        Set seen = JoinUtils.toMutableSet(existing);
        ArrayList added = new ArrayList();
        Iterator iterator = incoming.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String value = (String) element;
            if (seen.add(value)) {
                added.add(element);
            }
        }

        return JoinUtils.plus(existing, added);
    }

    public final SerialCodec serializer() {
        return LibraryBackupSerializer.INSTANCE;
    }
}
