/*
 * Returns the single shared serializer for module variant states through their companion object.
 */
package io.github.quatetix.lspstore.domain.variant;

import unnamed.ModuleVariantStateSerializer;
import unnamed.KSerializer;

public final class ModuleVariantState$Companion {
    public final KSerializer
    serializer(
    ) {
        return ModuleVariantStateSerializer.INSTANCE;
    }
};
