/*
 * Returns the single shared serializer for additional-author DTOs through their companion object.
 */
package io.github.quatetix.lspstore.data.remote.dto;

import unnamed.AdditionalAuthorDtoSerializer;
import unnamed.KSerializer;

public final class AdditionalAuthorDto$Companion {
    public final KSerializer
    serializer(
    ) {
        return AdditionalAuthorDtoSerializer.INSTANCE;
    }
};
