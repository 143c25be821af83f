/*
 * Maps one installed module to the ids of listed modules it matches, returned as a sequence. It
 * adds the module's name when itemsById has that key, then adds the alias mapped from that name
 * when itemsById also has the alias as a key. Both maps are only read. Any kind other than 12
 * throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda picked by kind. 12: the ids of listed modules an installed module stands for, as a
 * sequence: its own package name when a module has that id, and the module id its name is an
 * alias of when a module has that one.
 */
public final class MapSource implements Function1 {
    public final Map itemsById;
    public final Map aliases;
    public final byte kind;

    public MapSource(Map itemsById, Map aliases, byte kind) {
        this.itemsById = itemsById;
        this.aliases = aliases;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 12: {
                String name = ((InstalledModule) value).name;
                // At most two ids are added. If aliases maps a name to itself and itemsById holds
                // it, both checks pass and the same id appears twice.
                ArrayList ids = new ArrayList(2);
                if (itemsById.containsKey(name)) {
                    ids.add(name);
                }
                Object alias = aliases.get(name);
                if (alias != null && itemsById.containsKey(alias)) {
                    ids.add(alias);
                }
                return CollectionsKt.asSequence(ids);
            }
            default:
                throw new IllegalStateException("Unknown lambda " + kind);
        }
    }
}
