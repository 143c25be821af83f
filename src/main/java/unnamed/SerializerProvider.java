/*
 * Builds the ModuleStatus enum serializer on demand; 24 is the only id it accepts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

/** Lazy child-serializer builders, picked by id. */
public final class SerializerProvider implements Function0 {
    public final int id;

    public SerializerProvider(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            // The first argument is the serial name, and the array fixes the constants, which are
            // written and read by name.
            case 24:
                // ModuleVariantState.status: the enum by constant name.
                return new EnumSerializer("io.github.quatetix.lspstore.domain.variant.ModuleStatus", ModuleStatus.values());
            default:
                throw new IllegalStateException("Unknown serializer " + id);
        }
    }
}
