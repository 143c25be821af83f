/*
 * Gathers the entries of an id-keyed map of groups into one item list. Each id's group must hold
 * exactly one entry, and a group of any other size fails with a message quoting the id and the
 * joined group. equals and hashCode follow that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UniqueKeyList {

    public final ArrayList items;

    public UniqueKeyList(UniqueKey... keys) {
        super();
        // A LinkedHashMap keeps ids in insertion order, so items keep that order too.
        final LinkedHashMap byId = new LinkedHashMap();
        if (keys.length > 0) {
            final UniqueKey first = keys[0];
            throw null;
        }

        final ArrayList collected = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) byId.entrySet()) {
            final String id = (String) entry.getKey();
            final List group = (List) entry.getValue();
            // An empty group also fails, since only a size of exactly 1 passes.
            if (group.size() != 1) {
                // For an id a, the message starts with 'a' must be unique. Actual [ [, then the
                // joined group, then ].
                CoroutineErrors.fail(StringBuilders.concat(StringParts.concat("'", id, "' must be unique. Actual [ ["),
                        JoinUtils.join(group, null, null, null, null, 63), ']'));
                throw null;
            }

            Lists.addAll(collected, group);
        }

        // items gets its own ArrayList built from the collected entries.
        this.items = new ArrayList(collected);
        if (this.items.size() > 0) {
            this.items.get(0).getClass();
            ExceptionThrower.fail();
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        ArrayList otherItems = null;
        boolean test = false;

        if (!(this == other)) {
            if (!(other instanceof UniqueKeyList)) {
                test = false;
            } else {
                otherItems = ((UniqueKeyList) other).items;
                test = false;
                // ArrayList.equals compares element by element, so two lists with the same items
                // in another order are not equal.
                if (this.items.equals(otherItems)) {
                    test = true;
                }
            }
        } else {
            test = true;
        }
        return test;
    }

    @Override
    public final int hashCode() {
        final ArrayList list = this.items;
        return list.hashCode();
    }
}
