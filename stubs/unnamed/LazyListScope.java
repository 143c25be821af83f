package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Android Compose foundation's LazyListScope and LazyColumn: the content lambda adds
 * items (items / item); {@link #column} shows every item in a plain column (no recycling), each in
 * a group keyed by the item's key so its remembered state follows the item.
 */
public final class LazyListScope {
    /** One entry: count items made by content(itemScope, index, composer, changed). */
    static final class Entry {
        final int count;
        final Function1 key;
        final Object content;
        final boolean single;

        Entry(int count, Function1 key, Object content, boolean single) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.single = single;
        }
    }

    final ArrayList<Entry> entries = new ArrayList<>();

    /** items(count, key, contentType) { index -> ... }. */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        // The contentType is dropped here; Compose keeps it so that items of a like type can reuse
        // each other's compositions.
        entries.add(new Entry(count, key instanceof Function1 ? (Function1) key : null, itemContent, false));
    }

    /** item(key) { ... }: content is invoke(itemScope, composer, changed). */
    public void item(Object key, Object content) {
        Object fixedKey = key;
        entries.add(new Entry(1, fixedKey == null ? null : i -> fixedKey, content, true));
    }

    /** LazyColumn(modifier) { content }. */
    public static void column(ComposableStep modifier, Function1<LazyListScope, ?> content, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(-740714857);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        ComposeNodes.layout(composer, modifier, new RowColumnPolicy(false, new EdgeArrangement((byte) 1), null, 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            int entryIndex = 0;
            for (Entry entry : scope.entries) {
                for (int i = 0; i < entry.count; i++) {
                    // Items without a key get entryIndex:i here; Compose keys them by their
                    // position in the whole list.
                    Object key = entry.key == null ? entryIndex + ":" + i : entry.key.invoke(i);
                    inner.startMovableGroup(-1261402914, key);
                    if (entry.single) {
                        ((Function3) entry.content).invoke(scope, inner, 0);
                    } else {
                        ((Function4) entry.content).invoke(scope, i, inner, 0);
                    }
                    inner.endGroup();
                }
                entryIndex++;
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
