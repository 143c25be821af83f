/*
 * Returns the single shared serializer for online module DTOs through their companion object.
 */
package io.github.quatetix.lspstore.data.remote.dto;

import unnamed.OnlineModuleDtoSerializer;
import unnamed.KSerializer;

public final class OnlineModuleDto$Companion {
    public final KSerializer
    serializer(
    ) {
        return OnlineModuleDtoSerializer.INSTANCE;
    }
};
