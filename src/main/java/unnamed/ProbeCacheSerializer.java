/*
 * Writes and reads ProbeCache as one object with a single entries field, a map whose values go
 * through ApkMetaSerializer; create and values move that field in and out at index 0.
 */
package unnamed;

import java.util.Map;

/** Serializer of ProbeCache. */
public final class ProbeCacheSerializer extends ModelSerializer {
    public static final ProbeCacheSerializer INSTANCE = new ProbeCacheSerializer();

    private ProbeCacheSerializer() {
        super("io.github.quatetix.lspstore.data.probe.ProbeCache", new String[]{"entries"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{mapOf(ApkMetaSerializer.INSTANCE)};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen is passed on, so an absent entries field becomes an empty map.
        return new ProbeCache(seen, (Map) v[0]);
    }

    @Override
    protected Object[] values(Object value) {
        return new Object[]{((ProbeCache) value).entries};
    }
}
