/*
 * Returns the single shared serializer for the index cache through its companion.
 */
package io.github.quatetix.lspstore.data.repository;

import unnamed.IndexCacheSerializer;
import unnamed.KSerializer;

public final class IndexCache$Companion {
    public final KSerializer
    serializer(
    ) {
        return IndexCacheSerializer.INSTANCE;
    }
};
