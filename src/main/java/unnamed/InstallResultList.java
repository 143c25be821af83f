/*
 * A serializable wrapper around one list of pending installs. Its Serializer builds and takes
 * apart instances through ModelSerializer, using one element, items, written as a list by
 * PendingInstallSerializer.
 */
package unnamed;

import java.util.List;

/** The stored list of installs that wait for confirmation, as it is kept under one preference key. */
@SerializableModel
public final class InstallResultList {
    public static final Companion Companion = new Companion();
    public final List items;

    public InstallResultList(List items) {
        this.items = items;
    }

    /** Deserializing constructor: an absent list reads as empty. */
    public InstallResultList(int seen, List items) {
        this((seen & 1) == 0 ? EmptyList.INSTANCE : items);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /** Serializer of InstallResultList. */
    public static final class Serializer extends ModelSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            super("io.github.quatetix.lspstore.data.install.InstallResultList", new String[]{"items"}, 0);
        }

        @Override
        protected kotlinx.serialization.KSerializer[] elementSerializers() {
            return new kotlinx.serialization.KSerializer[]{listOf(PendingInstallSerializer.INSTANCE)};
        }

        @Override
        protected Object create(int seen, Object[] v) {
            // seen is passed on, so input without items yields an empty list: seen 0 gives
            // EmptyList, and seen 1 keeps the decoded list.
            return new InstallResultList(seen, (List) v[0]);
        }

        @Override
        protected Object[] values(Object value) {
            // The single value sits at index 0, matching the one element name and its serializer.
            return new Object[]{((InstallResultList) value).items};
        }
    }
}
