/*
 * Returns the single shared serializer for release asset DTOs through their companion object.
 */
package io.github.quatetix.lspstore.data.remote.dto;

import unnamed.ReleaseAssetDtoSerializer;
import unnamed.KSerializer;

public final class ReleaseAssetDto$Companion {
    public final KSerializer
    serializer(
    ) {
        return ReleaseAssetDtoSerializer.INSTANCE;
    }
};
