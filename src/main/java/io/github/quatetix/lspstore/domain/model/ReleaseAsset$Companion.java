/*
 * Returns the single shared serializer for release assets through their companion.
 */
package io.github.quatetix.lspstore.domain.model;

import unnamed.ReleaseAssetSerializer;
import unnamed.KSerializer;

public final class ReleaseAsset$Companion {
    public final KSerializer
    serializer(
    ) {
        return ReleaseAssetSerializer.INSTANCE;
    }
};
