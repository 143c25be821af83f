/*
 * Describes PendingInstallState to the serializer base class as a single list field.
 */
package unnamed;

import java.util.List;

/** Serializer of PendingInstallState. */
public final class PendingInstallStateSerializer extends ModelSerializer {
    public static final PendingInstallStateSerializer INSTANCE = new PendingInstallStateSerializer();

    private PendingInstallStateSerializer() {
        // 0 marks no field as required, which fits the constructor turning an absent list into an
        // empty one.
        super("io.github.quatetix.lspstore.data.repository.PendingInstallRepositoryImpl.PendingInstallState",
                new String[]{"installs"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // Each element is read and written by PendingInstallSerializer, so each install still
        // needs its id and name.
        return new kotlinx.serialization.KSerializer[]{listOf(PendingInstallSerializer.INSTANCE)};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new PendingInstallState(seen, (List) v[0]);
    }

    @Override
    protected Object[] values(Object value) {
        return new Object[]{((PendingInstallState) value).installs};
    }
}
