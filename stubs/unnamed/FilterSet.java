// Stand-in for Android Compose's SnapshotStateList (mutableStateListOf): a list that a composable
// fills and an effect reads.
package unnamed;

import java.util.ArrayList;

public final class FilterSet extends ArrayList<Object> {
}
