/*
 * Returns the single shared serializer for module list item DTOs through their companion object.
 */
package io.github.quatetix.lspstore.data.remote.dto;

import unnamed.ModuleListItemDtoSerializer;
import unnamed.KSerializer;

public final class ModuleListItemDto$Companion {
    public final KSerializer
    serializer(
    ) {
        return ModuleListItemDtoSerializer.INSTANCE;
    }
};
