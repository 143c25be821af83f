/*
 * Returns the single shared serializer for the installed-module cache through its companion
 * object.
 */
package io.github.quatetix.lspstore.data.repository;

import unnamed.InstalledCacheSerializer;
import unnamed.KSerializer;

public final class InstalledCache$Companion {
    public final KSerializer
    serializer(
    ) {
        return InstalledCacheSerializer.INSTANCE;
    }
};
