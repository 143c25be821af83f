/*
 * Returns the single shared serializer for the pending-install repository's stored state through
 * its companion object.
 */
package io.github.quatetix.lspstore.data.repository;

import unnamed.PendingInstallStateSerializer;
import unnamed.KSerializer;

public final class PendingInstallRepositoryImpl$PendingInstallState$Companion {
    public final KSerializer
    serializer(
    ) {
        return PendingInstallStateSerializer.INSTANCE;
    }
};
