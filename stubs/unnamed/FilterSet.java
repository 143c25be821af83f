// Stand-in for Android Compose's SnapshotStateList (mutableStateListOf): a list that a composable
// fills and an effect reads.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Unlike SnapshotStateList, writes here notify no snapshot readers.
 */
public final class FilterSet extends ArrayList<Object> {
    /** The list's iterator is a StateListIterator (ListCursor), as the code casts it. */
    @Override
    public ListIterator<Object> listIterator() {
        return new ListCursor(super.listIterator());
    }
}
