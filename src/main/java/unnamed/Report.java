/*
 * Holds the items list and reads and writes it through its nested Serializer, a ModelSerializer
 * whose single element, items, is encoded as a list of ModuleListItemDtoSerializer values and is
 * not required (mask 0). Decoding hands the seen bitmask to the two-argument constructor, and
 * encoding returns items as the only value.
 */
package unnamed;

import java.util.List;

/** A list of module list items as written to a JSON file. */
@SerializableModel
public final class Report {
    public static final Companion Companion = new Companion();
    public final List items;

    public Report(List items) {
        this.items = items;
    }

    /** Deserializing constructor: an absent list reads as empty. */
    public Report(int seen, List items) {
        // Bit 0 of seen marks items as present: seen 0 gives EmptyList.INSTANCE whatever items
        // holds, while seen 1 keeps items.
        this((seen & 1) == 0 ? EmptyList.INSTANCE : items);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /** Serializer of Report. */
    public static final class Serializer extends ModelSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            super("io.github.quatetix.lspstore.data.repository.Report", new String[]{"items"}, 0);
        }

        @Override
        protected kotlinx.serialization.KSerializer[] elementSerializers() {
            return new kotlinx.serialization.KSerializer[]{listOf(ModuleListItemDtoSerializer.INSTANCE)};
        }

        @Override
        protected Object create(int seen, Object[] v) {
            return new Report(seen, (List) v[0]);
        }

        @Override
        protected Object[] values(Object value) {
            return new Object[]{((Report) value).items};
        }
    }
}
