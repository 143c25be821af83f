/*
 * Returns the single shared serializer for installed modules through their companion object.
 */
package io.github.quatetix.lspstore.domain.model;

import unnamed.InstalledModuleSerializer;
import unnamed.KSerializer;

public final class InstalledModule$Companion {
    public final KSerializer
    serializer(
    ) {
        return InstalledModuleSerializer.INSTANCE;
    }
};
