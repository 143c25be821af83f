/*
 * Adapts IndexCache to the shared ModelSerializer. Element 0 is the long fetchedAt and element 1
 * the list of module items; create and values convert between those two positions and the object.
 */
package unnamed;

import java.util.List;

/** Serializer of IndexCache. */
public final class IndexCacheSerializer extends ModelSerializer {
    public static final IndexCacheSerializer INSTANCE = new IndexCacheSerializer();

    private IndexCacheSerializer() {
        super("io.github.quatetix.lspstore.data.repository.IndexCache", new String[]{"fetchedAt", "modules"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{LONG, listOf(ModuleListItemDtoSerializer.INSTANCE)};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // The raw seen mask is passed on so the constructor can fill in absent fields.
        return new IndexCache(seen, longValue(v[0]), (List) v[1]);
    }

    @Override
    protected Object[] values(Object value) {
        IndexCache c = (IndexCache) value;
        return new Object[]{c.fetchedAt, c.modules};
    }
}
