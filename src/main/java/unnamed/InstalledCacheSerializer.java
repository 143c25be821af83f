/*
 * Maps InstalledCache to and from two elements through ModelSerializer: updatedAt as a long, and
 * modules as a list read by InstalledModuleSerializer.
 */
package unnamed;

import java.util.List;

/** Serializer of InstalledCache. */
public final class InstalledCacheSerializer extends ModelSerializer {
    public static final InstalledCacheSerializer INSTANCE = new InstalledCacheSerializer();

    private InstalledCacheSerializer() {
        super("io.github.quatetix.lspstore.data.repository.InstalledCache", new String[]{"updatedAt", "modules"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{LONG, listOf(InstalledModuleSerializer.INSTANCE)};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen goes on to the InstalledCache constructor, which puts defaults in place of missing
        // fields.
        return new InstalledCache(seen, longValue(v[0]), (List) v[1]);
    }

    @Override
    protected Object[] values(Object value) {
        InstalledCache c = (InstalledCache) value;
        // Values come in the same order as the element names and serializers, so index 0 is
        // updatedAt and index 1 is modules.
        return new Object[]{c.updatedAt, c.modules};
    }
}
