/*
 * Returns the single shared serializer for release DTOs through their companion.
 */
package io.github.quatetix.lspstore.data.remote.dto;

import unnamed.ReleaseDtoSerializer;
import unnamed.KSerializer;

public final class ReleaseDto$Companion {
    public final KSerializer
    serializer(
    ) {
        return ReleaseDtoSerializer.INSTANCE;
    }
};
