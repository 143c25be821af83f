/*
 * Returns the single shared serializer for pending installs through their companion object.
 */
package io.github.quatetix.lspstore.domain.model;

import unnamed.PendingInstallSerializer;
import unnamed.KSerializer;

public final class PendingInstall$Companion {
    public final KSerializer
    serializer(
    ) {
        return PendingInstallSerializer.INSTANCE;
    }
};
