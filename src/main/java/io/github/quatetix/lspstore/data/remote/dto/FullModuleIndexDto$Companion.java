/*
 * Returns the single shared serializer for the full module index DTO through its companion.
 */
package io.github.quatetix.lspstore.data.remote.dto;

import unnamed.FullModuleIndexDtoSerializer;
import unnamed.KSerializer;

public final class FullModuleIndexDto$Companion {
    public final KSerializer
    serializer(
    ) {
        return FullModuleIndexDtoSerializer.INSTANCE;
    }
};
