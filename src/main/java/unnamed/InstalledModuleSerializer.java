/*
 * Maps InstalledModule to and from kotlinx.serialization form through ModelSerializer, which works
 * from three tables matched by index: the element names given to the superclass, the element
 * serializers, and the positional arrays that create reads and values writes. Adding, removing or
 * moving a field means changing all four in the same order, or values land in the wrong slots.
 */
package unnamed;

import java.util.List;

/** Serializer of InstalledModule: name (the package name) is required. */
public final class InstalledModuleSerializer extends ModelSerializer {
    public static final InstalledModuleSerializer INSTANCE = new InstalledModuleSerializer();

    private InstalledModuleSerializer() {
        super("io.github.quatetix.lspstore.domain.model.InstalledModule", new String[]{"name", "label",
                "versionName", "versionCode", "abi", "usesLibxposed", "description", "scope", "lastUpdateTime"}, 1);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // Slot i serializes element i of the name list: versionCode and lastUpdateTime are longs,
        // scope is a string list, usesLibxposed a boolean, and only name is a non-null string.
        return new kotlinx.serialization.KSerializer[]{STRING, NULLABLE_STRING, NULLABLE_STRING, LONG, NULLABLE_STRING,
                BOOLEAN, NULLABLE_STRING, STRING_LIST, LONG};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new InstalledModule(seen, (String) v[0], (String) v[1], (String) v[2], longValue(v[3]), (String) v[4],
                bool(v[5]), (String) v[6], (List) v[7], longValue(v[8]));
    }

    @Override
    protected Object[] values(Object value) {
        InstalledModule m = (InstalledModule) value;
        return new Object[]{m.name, m.label, m.versionName, m.versionCode, m.abi, m.usesLibxposed,
                m.description, m.scope, m.lastUpdateTime};
    }
}
