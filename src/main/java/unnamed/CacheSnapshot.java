/*
 * Holds the persisted variant cache and its kotlinx serializer. The serializer declares one
 * element, entries, encoded as a map of ApkMetaSerializer values. Decoding calls the seen-mask
 * constructor, and Companion.serializer() hands out the single Serializer instance.
 */
package unnamed;

import java.util.Map;

/** The variant cache as kept on disk: the inspected APK facts by cache key. */
@SerializableModel
public final class CacheSnapshot {
    public static final Companion Companion = new Companion();
    public final Map<String, ApkMeta> entries;

    public CacheSnapshot(Map<String, ApkMeta> entries) {
        this.entries = entries;
    }

    /** Deserializing constructor: absent entries read as none. */
    public CacheSnapshot(int seen, Map entries) {
        // Bit 0 of seen is set only when entries was read, so a file without it yields an empty
        // map instead of null.
        this((seen & 1) == 0 ? EmptyMap.INSTANCE : entries);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /** Serializer of CacheSnapshot. */
    public static final class Serializer extends ModelSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            super("io.github.quatetix.lspstore.domain.variant.CacheSnapshot", new String[]{"entries"}, 0);
        }

        @Override
        protected kotlinx.serialization.KSerializer[] elementSerializers() {
            return new kotlinx.serialization.KSerializer[]{mapOf(ApkMetaSerializer.INSTANCE)};
        }

        @Override
        protected Object create(int seen, Object[] v) {
            return new CacheSnapshot(seen, (Map) v[0]);
        }

        @Override
        protected Object[] values(Object value) {
            // The value order must match the names array and elementSerializers, with index 0
            // being entries.
            return new Object[]{((CacheSnapshot) value).entries};
        }
    }
}
