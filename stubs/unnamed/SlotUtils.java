package unnamed;

import java.util.Collection;
import java.util.List;

/** Stand-in for Compose runtime slot helpers called by the merged lambda switch. */
public final class SlotUtils {
    private SlotUtils() {
    }

    /** Clears slot of the group being removed, when it still holds value. */
    public static void removeAt(SlotEditor editor, int slot, Object value) {
        editor.clear(slot, value);
    }

    /** Adds every element of items to into, in order (the restart body of a list copy). */
    public static void itemsList(List items, Collection into, ComposeScope composer, int changed) {
        into.addAll(items);
    }
}
