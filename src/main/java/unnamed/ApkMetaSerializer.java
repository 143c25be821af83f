/*
 * Maps ApkMeta to and from its thirteen fields. The name list, element serializers, create
 * arguments and values list all use one index order, so a field that is added or moved must change
 * in all four together. Nullable numbers and strings use the nullable serializers, the flags use
 * BOOLEAN, and the abis set and scope list come from ApkMeta's childSerializers.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Serializer of ApkMeta: every field is optional; abis and scope use ApkMeta's lazy serializers. */
public final class ApkMetaSerializer extends ModelSerializer {
    public static final ApkMetaSerializer INSTANCE = new ApkMetaSerializer();

    private ApkMetaSerializer() {
        super("io.github.quatetix.lspstore.domain.variant.ApkMeta", new String[]{"packageName", "versionCode",
                "versionName", "minSdk", "targetSdk", "debuggable", "abis", "universal", "hasXposedDeclaration",
                "minApiVersion", "targetApiVersion", "hasLegacyInit", "scope"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // Only indices 6 (abis) and 12 (scope) of the lazy array are read, matching their
        // positions in the name list.
        LazyValue[] lazy = ApkMeta.childSerializers;
        return new kotlinx.serialization.KSerializer[]{NULLABLE_STRING, NULLABLE_LONG, NULLABLE_STRING, NULLABLE_INT,
                NULLABLE_INT, BOOLEAN, (kotlinx.serialization.KSerializer) lazy[6].getValue(), BOOLEAN, BOOLEAN,
                NULLABLE_INT, NULLABLE_INT, BOOLEAN, (kotlinx.serialization.KSerializer) lazy[12].getValue()};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen goes through to ApkMeta together with the values in name order.
        return new ApkMeta(seen, (String) v[0], (Long) v[1], (String) v[2], (Integer) v[3], (Integer) v[4], bool(v[5]),
                (Set) v[6], bool(v[7]), bool(v[8]), (Integer) v[9], (Integer) v[10], bool(v[11]), (List) v[12]);
    }

    @Override
    protected Object[] values(Object value) {
        ApkMeta m = (ApkMeta) value;
        return new Object[]{m.packageName, m.versionCode, m.versionName, m.minSdk, m.targetSdk, m.debuggable, m.abis,
                m.universal, m.hasXposedDeclaration, m.minApiVersion, m.targetApiVersion, m.hasLegacyInit, m.scope};
    }
}
