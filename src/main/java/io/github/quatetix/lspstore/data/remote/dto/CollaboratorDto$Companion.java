/*
 * Returns the single shared serializer for collaborator DTOs through their companion object.
 */
package io.github.quatetix.lspstore.data.remote.dto;

import unnamed.CollaboratorDtoSerializer;
import unnamed.KSerializer;

public final class CollaboratorDto$Companion {
    public final KSerializer
    serializer(
    ) {
        return CollaboratorDtoSerializer.INSTANCE;
    }
};
