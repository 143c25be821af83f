/*
 * Returns the single shared serializer for the module list response DTO through its companion
 * object.
 */
package io.github.quatetix.lspstore.data.remote.dto;

import unnamed.ModuleListResponseDtoSerializer;
import unnamed.KSerializer;

public final class ModuleListResponseDto$Companion {
    public final KSerializer
    serializer(
    ) {
        return ModuleListResponseDtoSerializer.INSTANCE;
    }
};
